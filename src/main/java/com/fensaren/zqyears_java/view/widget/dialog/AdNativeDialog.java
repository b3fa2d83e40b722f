/*
 * Full-screen popup that hosts a native ad. In onCreate it looks up the close button and the
 * TemplateView in the layout from getImplLayoutId. It then hands the template, the host activity
 * and the ad unit id to AdNativeUtil.showAd to fill it. The close button is the only view wired to
 * onClick, and it dismisses the popup.
 */
package com.fensaren.zqyears_java.view.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.ad.AdNativeUtil;
import com.bytedance.applog.tracker.Tracker;
import com.google.android.ads.nativetemplates.TemplateView;
import com.lxj.xpopup.impl.FullScreenPopupView;

@SuppressLint("NonConstantResourceId")
public class AdNativeDialog extends FullScreenPopupView implements View.OnClickListener {
    private static final String TAG = "AdNativeDialog";
    private Activity activity;
    private ImageView ivClose;
    private TemplateView templateView;
    private String adUnitId;

    public AdNativeDialog(@NonNull Activity context, String adUnitId) {
        super(context);
        this.activity = context;
        this.adUnitId = adUnitId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivClose = (ImageView) findViewById(R.id.ivClose);
        templateView = (TemplateView) findViewById(R.id.my_template);
        ivClose.setOnClickListener(this);
        // The ad utility receives the Activity kept from the constructor, and the ad is requested
        // each time the popup is created.
        AdNativeUtil.showAd(activity,adUnitId,templateView);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Tracker.onClick is called first, so the tap is reported before the dialog is dismissed.
        switch (v.getId()) {
            case R.id.ivClose:
                this.dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ad_native;
    }

}
