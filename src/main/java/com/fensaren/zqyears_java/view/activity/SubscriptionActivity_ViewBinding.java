/*
 * Connects a SubscriptionActivity to its layout. The constructor finds four views by id and stores
 * them in the activity's fields. It also attaches click listeners to two more views, and both
 * listeners forward to the activity's OnClick. unbind undoes all of this and may run only once per
 * instance.
 */
package com.fensaren.zqyears_java.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.view.fragment.IVideoView;

public class SubscriptionActivity_ViewBinding implements Unbinder {
  private SubscriptionActivity target;

  private View view7f0a0487;

  private View view7f0a03fd;

  @UiThread
  public SubscriptionActivity_ViewBinding(SubscriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscriptionActivity_ViewBinding(final SubscriptionActivity target, View source) {
    this.target = target;

    target.bottomText = Utils.findRequiredViewAsType(source, R.id.activity_subscription_bottom_text, "field 'bottomText'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.reLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.commodityRecyclerView = Utils.findRequiredViewAsType(source, R.id.subscriptionRecycler, "field 'commodityRecyclerView'", RecyclerView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.subscriptionVideo, "field 'videoView'", IVideoView.class);
    // These two clickable views are kept in private fields only so unbind can detach their
    // listeners. Both pass the clicked view to the same OnClick, so one handler serves both.
    view7f0a0487 = Utils.findRequiredView(source, R.id.subscription_bottom_btn, "method 'OnClick'");
    view7f0a0487.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view7f0a03fd = Utils.findRequiredView(source, R.id.return_subscription_img, "method 'OnClick'");
    view7f0a03fd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes a second unbind throw instead of running twice. It then clears
    // the activity's view fields and removes both listeners, so the views no longer refer back to
    // the activity.
    SubscriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomText = null;
    target.relativeLayout = null;
    target.commodityRecyclerView = null;
    target.videoView = null;

    view7f0a0487.setOnClickListener(null);
    view7f0a0487 = null;
    view7f0a03fd.setOnClickListener(null);
    view7f0a03fd = null;
  }
}
