/*
 * Wires an ExhibitionPaymentActivity to its layout. The constructor looks up each required view
 * under a root view and stores it into the activity's fields. It also attaches a debouncing click
 * listener to sixteen of those views, and every listener forwards the click to the activity's
 * single OnClick(View) method. The views that carry listeners are kept in this object's own fields
 * so that unbind can detach the listeners later. Construction must come first and unbind may run
 * only once: a second call throws, and after the first call all the activity's bound view fields
 * are null.
 */
package com.fensaren.zqyears_java.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.view.home.view.AutoPollRecyclerView;
import com.fensaren.zqyears_java.view.home.view.RadiusImageView;

public class ExhibitionPaymentActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. It is set in the constructor and nulled in unbind, and unbind uses
     * that null to detect that the bindings were already cleared.
     */
    private ExhibitionPaymentActivity target;

    /**
     * Each view field in these groups holds one view that received a click listener, kept only so
     * unbind can call setOnClickListener(null) on it. Views bound without a listener are not kept
     * here.
     */
    private View view2131165984;
    private View view2131165376;
    private View view2131165354;
    private View view2131165357;
    private View view2131165355;
    private View view2131165359;
    private View view2131165356;
    private View view2131165360;

    private View view2131165902;
    private View view2131165341;
    private View view2131165890;
    private View view2131165331;
    private View view2131165836;
    private View view2131165901;

    private View view2131165900;
    private View view2131165889;

    /**
     * Binds against the activity's window decor view, so every id is searched in the whole window
     * hierarchy. The content view must already be set, or the required lookups fail.
     */
    public ExhibitionPaymentActivity_ViewBinding(ExhibitionPaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: Utils.findRequiredView and findRequiredViewAsType throw
     * IllegalStateException, naming the quoted field or method, when the id is absent from source
     * or the view has the wrong class. A layout change that removes or retypes any of these ids
     * therefore breaks construction.
     */
    public ExhibitionPaymentActivity_ViewBinding(final ExhibitionPaymentActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs a listener, whether or not it also goes
        // into an activity field.
        View view;
        // Plain field bindings find and cast in one call. The quoted text is used only in the
        // exception message when the lookup fails.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleText'", TextView.class);
        target.maxLayout = Utils.findRequiredViewAsType(source,
                R.id.exhibition_payment_max_layout, "field 'maxLayout'", RelativeLayout.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        target.rvVip = Utils.findRequiredViewAsType(source, R.id.rvVip, "field 'rvVip'", AutoPollRecyclerView.class);
        target.cvOpenVip = Utils.findRequiredViewAsType(source, R.id.cvOpenVip, "field 'cvOpenVip'", CardView.class);
        target.pictureLayout = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_top_picture_layout, "field 'pictureLayout'", LinearLayout.class);
        // Views that need both a field and a click handler are fetched untyped first. The same
        // instance can then be cast for the field, remembered for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.exhibition_payment_resultPath, "field 'resultPathImg' and method 'OnClick'");
        target.resultPathImg = Utils.castView(view, R.id.exhibition_payment_resultPath, "field 'resultPathImg'", RadiusImageView.class);
        view2131165984 = view;
        // DebouncingOnClickListener ignores further clicks, on this and the other debouncing
        // listeners, until its posted re-enable runs, so a fast double tap reaches OnClick once.
        // Because target is final, the anonymous listener can capture it, which keeps the activity
        // reachable from the view until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All sixteen listeners call this same OnClick with the clicked view, so the
                // activity must tell them apart by the view's id.
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.exhibition_payment_path, "field 'pathImg' and method 'OnClick'");
        target.pathImg = Utils.castView(view, R.id.exhibition_payment_path, "field 'pathImg'", RadiusImageView.class);
        view2131165376 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The text and layout fields in this run get no listener, so nothing here touches them
        // again until unbind nulls them.
        target.inputText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_input_text, "field 'inputText'", TextView.class);
        target.outputText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_output_text, "field 'outputText'", TextView.class);
        target.operationText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_operation_text, "field 'operationText'", TextView.class);
        target.typeText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_type_text, "field 'typeText'", TextView.class);
        target.typeLayout = Utils.findRequiredViewAsType(source, R.id.video_type_text, "field 'typeLayout'", LinearLayout.class);
        target.adjustText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_adjust_text, "field 'adjustText'", TextView.class);
        target.resolutionText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_resolution_text, "field 'resolutionText'", TextView.class);
        target.dehazeText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_dehaze_text, "field 'dehazeText'", TextView.class);
        target.pictureContentLayout = Utils.findRequiredViewAsType(source, R.id.picture_layout_show, "field 'pictureContentLayout'", LinearLayout.class);
        target.videoLayout = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_video_layout, "field 'videoLayout'", RelativeLayout.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_video, "field 'videoView'", VideoView.class);
        target.gaussianBlurImg = Utils.findRequiredViewAsType(source, R.id.contrast_gaussian_blur, "field 'gaussianBlurImg'", ImageView.class);
        target.resultPathLayout = Utils.findRequiredViewAsType(source, R.id.contrast_resultPathLayout, "field 'resultPathLayout'", RelativeLayout.class);
        target.contrastResultPathImg = Utils.findRequiredViewAsType(source, R.id.contrast_resultPath, "field 'contrastResultPathImg'", ImageView.class);
        target.pathLayout = Utils.findRequiredViewAsType(source, R.id.contrast_pathLayout, "field 'pathLayout'", LinearLayout.class);
        target.contrastPathImg = Utils.findRequiredViewAsType(source, R.id.contrast_path, "field 'contrastPathImg'", ImageView.class);
        target.contrastDrag = Utils.findRequiredViewAsType(source, R.id.contrast_bottomDrag, "field 'contrastDrag'", ImageView.class);
        // Unlike the other clicked views, contrastLayout is stored without a cast, so the field
        // receives the plain View found for contrast_layout.
        view = Utils.findRequiredView(source, R.id.contrast_layout, "field 'contrastLayout' and method 'OnClick'");
        target.contrastLayout = view;
        view2131165354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.contrast_bottom_btn, "field 'contrastBottomBtn' and method 'OnClick'");
        target.contrastBottomBtn = Utils.castView(view, R.id.contrast_bottom_btn, "field 'contrastBottomBtn'", Button.class);
        view2131165357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.contrast_max_layout, "field 'contrastMaxLayout' and method 'OnClick'");
        target.contrastMaxLayout = Utils.castView(view, R.id.contrast_max_layout, "field 'contrastMaxLayout'", RelativeLayout.class);
        view2131165355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.pathText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_path_text, "field 'pathText'", TextView.class);
        target.resultPathText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_resultPath_text, "field 'resultPathText'", TextView.class);
        target.contrastVideo = Utils.findRequiredViewAsType(source, R.id.contrast_video_view, "field 'contrastVideo'", VideoView.class);
        target.contrastVideoLayout = Utils.findRequiredViewAsType(source, R.id.video_visibility_layout, "field 'contrastVideoLayout'", RelativeLayout.class);
        target.contrastVisibilityLayout = Utils.findRequiredViewAsType(source, R.id.contrast_visibility_layout, "field 'contrastVisibilityLayout'", RelativeLayout.class);
        // subscriptionLayout0 and subscriptionLayout2 are also bound as plain View, with no type
        // check.
        target.subscriptionLayout0 = Utils.findRequiredView(source, R.id.exhibition_subscription_layout0, "field 'subscriptionLayout0'");
        target.subscription2Image = Utils.findRequiredViewAsType(source, R.id.exhibition_subscription_top_img, "field 'subscription2Image'", ImageView.class);
        target.subscription2Video = Utils.findRequiredViewAsType(source, R.id.exhibition_subscription2_video, "field 'subscription2Video'", VideoView.class);
        target.subscriptionLayout2 = Utils.findRequiredView(source, R.id.exhibition_subscription_layout2, "field 'subscriptionLayout2'");
        target.subscription2ContentLayout = Utils.findRequiredViewAsType(source, R.id.subscription2_top_layout, "field 'subscription2ContentLayout'", RelativeLayout.class);
        target.contrastImprovedText = Utils.findRequiredViewAsType(source, R.id.contrast_improved_text, "field 'contrastImprovedText'", TextView.class);
        target.qualityImprovedText = Utils.findRequiredViewAsType(source, R.id.quality_improved_text, "field 'qualityImprovedText'", TextView.class);
        target.colorRecoveredText = Utils.findRequiredViewAsType(source, R.id.color_recovered_text, "field 'colorRecoveredText'", TextView.class);
        target.contrastImprovedLayout = Utils.findRequiredViewAsType(source, R.id.contrast_improved_layout, "field 'contrastImprovedLayout'", LinearLayout.class);
        target.qualityImprovedLayout = Utils.findRequiredViewAsType(source, R.id.quality_improved_layout, "field 'qualityImprovedLayout'", LinearLayout.class);
        target.colorRecoveredLayout = Utils.findRequiredViewAsType(source, R.id.color_recovered_layout, "field 'colorRecoveredLayout'", LinearLayout.class);
        target.subscription2TitleText = Utils.findRequiredViewAsType(source, R.id.subscription2_content_title, "field 'subscription2TitleText'", TextView.class);
        // From here on the views only get click listeners and nothing is written to the activity,
        // so the only reference to them is the view field in this object.
        view = Utils.findRequiredView(source, R.id.exhibition_payment_share_save, "method 'OnClick'");
        view2131165890 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.exhibition_payment_share_facebook, "method 'OnClick'");
        view2131165889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.exhibition_payment_share_twitter, "method 'OnClick'");
        view2131165902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.exhibition_payment_bottom_layout, "method 'OnClick'");
        view2131165901 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.contrast_close, "method 'OnClick'");
        view2131165360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.exhibition_payment_enlarge_video_img, "method 'OnClick'");
        view2131165331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
        view2131165836 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.subscription0_popup_close, "method 'OnClick'");
        view2131165900 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.subscription2_popup_close, "method 'OnClick'");
        view2131165341 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The two buy buttons are wired exactly like the close buttons above; any difference in
        // what they do comes from the activity's OnClick.
        view = Utils.findRequiredView(source, R.id.subscription0_popup_buy_btn, "method 'OnClick'");
        view2131165359 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.subscription2_popup_buy_btn, "method 'OnClick'");
        view2131165356 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    /**
     * Undoes the constructor, so that the activity no longer holds the views and the views no
     * longer hold listeners that reference the activity.
     */
    @Override
    public void unbind() {
        // Copies target into a local before the field is nulled, so the rest of the method can
        // still reach the activity after this binding marks itself cleared.
        ExhibitionPaymentActivity target = this.target;
        if (target == null) {
            // A second unbind ends up here because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every activity field the constructor assigned is set back to null, including the five
        // that also have listeners. The click-only views were never stored in the activity, so
        // there is nothing to clear for them here.
        target.titleText = null;
        target.maxLayout = null;
        target.titleLayout = null;
        target.rvVip = null;
        target.cvOpenVip = null;
        target.pictureLayout = null;
        target.resultPathImg = null;
        target.pathImg = null;
        target.inputText = null;
        target.outputText = null;
        target.operationText = null;
        target.typeText = null;
        target.typeLayout = null;
        target.adjustText = null;
        target.resolutionText = null;
        target.dehazeText = null;
        target.pictureContentLayout = null;
        target.videoLayout = null;
        target.videoView = null;
        target.gaussianBlurImg = null;
        target.resultPathLayout = null;
        target.contrastResultPathImg = null;
        target.pathLayout = null;
        target.contrastPathImg = null;
        target.contrastDrag = null;
        target.contrastLayout = null;
        target.contrastBottomBtn = null;
        target.contrastMaxLayout = null;
        target.pathText = null;
        target.resultPathText = null;
        target.contrastVideo = null;
        target.contrastVideoLayout = null;
        target.contrastVisibilityLayout = null;
        target.subscriptionLayout0 = null;
        target.subscription2Image = null;
        target.subscription2Video = null;
        target.subscriptionLayout2 = null;
        target.subscription2ContentLayout = null;
        target.contrastImprovedText = null;
        target.qualityImprovedText = null;
        target.colorRecoveredText = null;
        target.contrastImprovedLayout = null;
        target.qualityImprovedLayout = null;
        target.colorRecoveredLayout = null;
        target.subscription2TitleText = null;

        // Each listener is removed before its field is nulled. The sixteen views are independent
        // of each other, so their order here does not matter, and removing the listeners ends each
        // one's captured reference to the activity.
        view2131165984.setOnClickListener(null);
        view2131165984 = null;
        view2131165376.setOnClickListener(null);
        view2131165376 = null;
        view2131165354.setOnClickListener(null);
        view2131165354 = null;
        view2131165357.setOnClickListener(null);
        view2131165357 = null;
        view2131165355.setOnClickListener(null);
        view2131165355 = null;
        view2131165890.setOnClickListener(null);
        view2131165890 = null;
        view2131165889.setOnClickListener(null);
        view2131165889 = null;
        view2131165902.setOnClickListener(null);
        view2131165902 = null;
        view2131165901.setOnClickListener(null);
        view2131165901 = null;
        view2131165360.setOnClickListener(null);
        view2131165360 = null;
        view2131165331.setOnClickListener(null);
        view2131165331 = null;
        view2131165836.setOnClickListener(null);
        view2131165836 = null;
        view2131165900.setOnClickListener(null);
        view2131165900 = null;
        view2131165341.setOnClickListener(null);
        view2131165341 = null;
        view2131165359.setOnClickListener(null);
        view2131165359 = null;
        view2131165356.setOnClickListener(null);
        view2131165356 = null;
    }
}
