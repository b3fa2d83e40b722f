/*
 * Binds the views of the exhibition_subscription_layout2 layout to fifteen typed fields plus the
 * LinearLayout root. These cover the three recovered, improved and quality label pairs, the video
 * and top image, the content area, the buy and close controls, the dialog title and the recycler.
 * Both inflate overloads inflate the layout and delegate to bind. bind looks up every child in a
 * fixed order and fails on the first absent one, so a binding only exists when the whole tree is
 * present. Because the fields are final and public, callers read views directly but cannot swap
 * them.
 */
package com.fensaren.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensaren.zqyears_java.R;

public final class ExhibitionSubscriptionLayout2Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot with its concrete type. bind casts the given view
   * to LinearLayout, so a tree with a different root type fails with ClassCastException before any
   * instance is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout colorRecoveredLayout;

  @NonNull
  public final TextView colorRecoveredText;

  @NonNull
  public final LinearLayout contrastImprovedLayout;

  @NonNull
  public final TextView contrastImprovedText;

  @NonNull
  public final VideoView exhibitionSubscription2Video;

  @NonNull
  public final ImageView exhibitionSubscriptionTopImg;

  @NonNull
  public final LinearLayout qualityImprovedLayout;

  @NonNull
  public final TextView qualityImprovedText;

  @NonNull
  public final LinearLayout subscription2ContentLayout;

  @NonNull
  public final TextView subscription2ContentTitle;

  @NonNull
  public final TextView subscription2PopupBuyBtn;

  @NonNull
  public final ImageView subscription2PopupClose;

  @NonNull
  public final RelativeLayout subscription2TopLayout;

  @NonNull
  public final TextView subscriptionDialogTitle;

  @NonNull
  public final RecyclerView subscriptionRecycler2;

  /**
   * Private so that bind is the only way to create an instance, and only after all fifteen lookups
   * have returned non-null views.
   */
  private ExhibitionSubscriptionLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout colorRecoveredLayout, @NonNull TextView colorRecoveredText,
      @NonNull LinearLayout contrastImprovedLayout, @NonNull TextView contrastImprovedText,
      @NonNull VideoView exhibitionSubscription2Video,
      @NonNull ImageView exhibitionSubscriptionTopImg,
      @NonNull LinearLayout qualityImprovedLayout, @NonNull TextView qualityImprovedText,
      @NonNull LinearLayout subscription2ContentLayout,
      @NonNull TextView subscription2ContentTitle, @NonNull TextView subscription2PopupBuyBtn,
      @NonNull ImageView subscription2PopupClose,
      @NonNull RelativeLayout subscription2TopLayout,
      @NonNull TextView subscriptionDialogTitle,
      @NonNull RecyclerView subscriptionRecycler2) {
    this.rootView = rootView;
    this.colorRecoveredLayout = colorRecoveredLayout;
    this.colorRecoveredText = colorRecoveredText;
    this.contrastImprovedLayout = contrastImprovedLayout;
    this.contrastImprovedText = contrastImprovedText;
    this.exhibitionSubscription2Video = exhibitionSubscription2Video;
    this.exhibitionSubscriptionTopImg = exhibitionSubscriptionTopImg;
    this.qualityImprovedLayout = qualityImprovedLayout;
    this.qualityImprovedText = qualityImprovedText;
    this.subscription2ContentLayout = subscription2ContentLayout;
    this.subscription2ContentTitle = subscription2ContentTitle;
    this.subscription2PopupBuyBtn = subscription2PopupBuyBtn;
    this.subscription2PopupClose = subscription2PopupClose;
    this.subscription2TopLayout = subscription2TopLayout;
    this.subscriptionDialogTitle = subscriptionDialogTitle;
    this.subscriptionRecycler2 = subscriptionRecycler2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static ExhibitionSubscriptionLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionSubscriptionLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, even when attachToParent is true; the inflater only uses
    // parent to build layout parameters. Attaching is done separately with addView, which requires
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.exhibition_subscription_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionSubscriptionLayout2Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any lookup that returns null breaks out to the error path below with id still
    // set to that lookup's ID. The order of the steps decides which view is reported. If both
    // contrast_improved_text and quality_improved_text are absent, contrast is checked fourth and
    // breaks first. quality is then never searched, and the message names contrast_improved_text.
    missingId: {
      id = R.id.color_recovered_layout;
      LinearLayout colorRecoveredLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorRecoveredLayout == null) {
        break missingId;
      }

      id = R.id.color_recovered_text;
      TextView colorRecoveredText = ViewBindings.findChildViewById(rootView, id);
      if (colorRecoveredText == null) {
        break missingId;
      }

      id = R.id.contrast_improved_layout;
      LinearLayout contrastImprovedLayout = ViewBindings.findChildViewById(rootView, id);
      if (contrastImprovedLayout == null) {
        break missingId;
      }

      id = R.id.contrast_improved_text;
      TextView contrastImprovedText = ViewBindings.findChildViewById(rootView, id);
      if (contrastImprovedText == null) {
        break missingId;
      }

      // The lookup's result is cast to the declared local type. A view with this ID but a
      // different class therefore throws ClassCastException here instead of producing null and the
      // missing-view message.
      id = R.id.exhibition_subscription2_video;
      VideoView exhibitionSubscription2Video = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionSubscription2Video == null) {
        break missingId;
      }

      id = R.id.exhibition_subscription_top_img;
      ImageView exhibitionSubscriptionTopImg = ViewBindings.findChildViewById(rootView, id);
      if (exhibitionSubscriptionTopImg == null) {
        break missingId;
      }

      id = R.id.quality_improved_layout;
      LinearLayout qualityImprovedLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualityImprovedLayout == null) {
        break missingId;
      }

      id = R.id.quality_improved_text;
      TextView qualityImprovedText = ViewBindings.findChildViewById(rootView, id);
      if (qualityImprovedText == null) {
        break missingId;
      }

      id = R.id.subscription2_content_layout;
      LinearLayout subscription2ContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscription2ContentLayout == null) {
        break missingId;
      }

      id = R.id.subscription2_content_title;
      TextView subscription2ContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscription2ContentTitle == null) {
        break missingId;
      }

      id = R.id.subscription2_popup_buy_btn;
      TextView subscription2PopupBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscription2PopupBuyBtn == null) {
        break missingId;
      }

      id = R.id.subscription2_popup_close;
      ImageView subscription2PopupClose = ViewBindings.findChildViewById(rootView, id);
      if (subscription2PopupClose == null) {
        break missingId;
      }

      id = R.id.subscription2_top_layout;
      RelativeLayout subscription2TopLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscription2TopLayout == null) {
        break missingId;
      }

      id = R.id.subscription_dialog_title;
      TextView subscriptionDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDialogTitle == null) {
        break missingId;
      }

      id = R.id.subscriptionRecycler2;
      RecyclerView subscriptionRecycler2 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRecycler2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast can still fail if the layout's top
      // element is not a LinearLayout.
      return new ExhibitionSubscriptionLayout2Binding((LinearLayout) rootView, colorRecoveredLayout,
          colorRecoveredText, contrastImprovedLayout, contrastImprovedText,
          exhibitionSubscription2Video, exhibitionSubscriptionTopImg, qualityImprovedLayout,
          qualityImprovedText, subscription2ContentLayout, subscription2ContentTitle,
          subscription2PopupBuyBtn, subscription2PopupClose, subscription2TopLayout,
          subscriptionDialogTitle, subscriptionRecycler2);
    }
    // The numeric ID is resolved to its resource name so the message is readable. The exception
    // type is NullPointerException even though the cause is an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
