/*
 * Binds the view_process_step layout, a ConstraintLayout root with twenty-two required
 * descendants, into public final fields: thirteen circle views, two guidelines, three progress
 * containers and four step labels. The inflate overloads create the view tree and hand it to bind.
 * bind looks up every child by id in field order and constructs the binding only when none is
 * missing. A missing child stops the lookups at that point and surfaces as a NullPointerException
 * naming the id, so callers get either a fully populated binding or an exception.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;

public final class ViewProcessStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The circle fields are typed as plain View, so any view class under these ids is accepted; only
   * a missing id makes bind fail for them.
   */
  @NonNull
  public final View circle1;

  @NonNull
  public final View circle11;

  @NonNull
  public final View circle12;

  @NonNull
  public final View circle13;

  @NonNull
  public final View circle2;

  @NonNull
  public final View circle21;

  @NonNull
  public final View circle22;

  @NonNull
  public final View circle23;

  @NonNull
  public final View circle3;

  @NonNull
  public final View circle31;

  @NonNull
  public final View circle32;

  @NonNull
  public final View circle33;

  @NonNull
  public final View circle4;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * progress1 to progress3 are LinearLayouts, so a different view class under their ids fails the
   * cast in bind.
   */
  @NonNull
  public final LinearLayout progress1;

  @NonNull
  public final LinearLayout progress2;

  @NonNull
  public final LinearLayout progress3;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep4;

  private ViewProcessStepBinding(@NonNull ConstraintLayout rootView, @NonNull View circle1,
      @NonNull View circle11, @NonNull View circle12, @NonNull View circle13,
      @NonNull View circle2, @NonNull View circle21, @NonNull View circle22,
      @NonNull View circle23, @NonNull View circle3, @NonNull View circle31,
      @NonNull View circle32, @NonNull View circle33, @NonNull View circle4,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull LinearLayout progress1, @NonNull LinearLayout progress2,
      @NonNull LinearLayout progress3, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
      @NonNull TextView tvStep3, @NonNull TextView tvStep4) {
    // Thirteen parameters share the type View, so the order of arguments in bind must match this
    // list; swapping two circles would still compile and bind the wrong views.
    this.rootView = rootView;
    this.circle1 = circle1;
    this.circle11 = circle11;
    this.circle12 = circle12;
    this.circle13 = circle13;
    this.circle2 = circle2;
    this.circle21 = circle21;
    this.circle22 = circle22;
    this.circle23 = circle23;
    this.circle3 = circle3;
    this.circle31 = circle31;
    this.circle32 = circle32;
    this.circle33 = circle33;
    this.circle4 = circle4;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProcessStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProcessStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the parent only supplies layout params, then attaches by hand below;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_process_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProcessStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, each storing its id first. For example, if the thirteen circles,
    // both guidelines, all three progress views, tvStep1 and tvStep2 are found but tvStep3 is not,
    // twenty lookups succeed and id holds R.id.tvStep3 when the twenty-first breaks out.
    missingId: {
      id = R.id.circle1;
      View circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      // Here the id is circle1_1 while the field is circle11; each circle id with an underscore
      // loses it in the field name.
      id = R.id.circle1_1;
      View circle11 = ViewBindings.findChildViewById(rootView, id);
      if (circle11 == null) {
        break missingId;
      }

      id = R.id.circle1_2;
      View circle12 = ViewBindings.findChildViewById(rootView, id);
      if (circle12 == null) {
        break missingId;
      }

      id = R.id.circle1_3;
      View circle13 = ViewBindings.findChildViewById(rootView, id);
      if (circle13 == null) {
        break missingId;
      }

      id = R.id.circle2;
      View circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle2_1;
      View circle21 = ViewBindings.findChildViewById(rootView, id);
      if (circle21 == null) {
        break missingId;
      }

      id = R.id.circle2_2;
      View circle22 = ViewBindings.findChildViewById(rootView, id);
      if (circle22 == null) {
        break missingId;
      }

      id = R.id.circle2_3;
      View circle23 = ViewBindings.findChildViewById(rootView, id);
      if (circle23 == null) {
        break missingId;
      }

      id = R.id.circle3;
      View circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.circle3_1;
      View circle31 = ViewBindings.findChildViewById(rootView, id);
      if (circle31 == null) {
        break missingId;
      }

      id = R.id.circle3_2;
      View circle32 = ViewBindings.findChildViewById(rootView, id);
      if (circle32 == null) {
        break missingId;
      }

      id = R.id.circle3_3;
      View circle33 = ViewBindings.findChildViewById(rootView, id);
      if (circle33 == null) {
        break missingId;
      }

      id = R.id.circle4;
      View circle4 = ViewBindings.findChildViewById(rootView, id);
      if (circle4 == null) {
        break missingId;
      }

      // The found view is cast to Guideline on assignment, so a view of another class here throws
      // ClassCastException rather than the missing-view exception.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.progress1;
      LinearLayout progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      LinearLayout progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress3;
      LinearLayout progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvStep4;
      TextView tvStep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4 == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the root itself is not searched and
      // must be a ConstraintLayout or the cast throws.
      return new ViewProcessStepBinding((ConstraintLayout) rootView, circle1, circle11, circle12,
          circle13, circle2, circle21, circle22, circle23, circle3, circle31, circle32, circle33,
          circle4, guideline1, guideline2, progress1, progress2, progress3, tvStep1, tvStep2,
          tvStep3, tvStep4);
    }
    // In the example above, the resource name for the message ends in id/tvStep3, which shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here rather than returning null, so it never yields a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
