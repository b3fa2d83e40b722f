/*
 * Shows a centered popup with a type-specific GIF that offers to activate a feature by watching an
 * ad. Tapping the active area logs an ad-start event and calls AdVideoUtil.showAd with 3. Only on
 * success does it mark the type active through AdManager, dismiss the popup and then notify the
 * listener. The close icon just dismisses.
 */
package com.fensaren.zqyears_java.view.widget.dialog;

import android.app.Activity;
import android.view.View;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.ad.AdVideoUtil;
import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.constans.CustomEvent;
import com.fensaren.zqyears_java.manager.AdManager;
import com.bytedance.applog.tracker.Tracker;
import com.lxj.xpopup.core.CenterPopupView;

import pl.droidsonroids.gif.GifImageView;

public class ProcessActiveDialog extends CenterPopupView implements View.OnClickListener {
    private static final String TAG = "ProcessActiveDialog";
    private Activity activity;
    private DialogListener dialogListener;

    private GifImageView gifView;
    /**
     * Chooses the GIF and is also the key for event logging and for AdManager's active flag.
     */
    private int type;

    public ProcessActiveDialog(Activity context, int type) {
        super(context);
        this.activity = context;
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_process_active;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        gifView = findViewById(R.id.gifViewActive);

        findViewById(R.id.rlActiveProcess).setOnClickListener(this);
        findViewById(R.id.ivCloseProcess).setOnClickListener(this);
        gifView.setImageResource(Constant.getGifByType(type));
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        if (v.getId() == R.id.rlActiveProcess) {
            CustomEvent.sendEvent(type, CustomEvent.EventType.AD_START);
            AdVideoUtil.showAd(activity, 3, isSuccess -> {
                // On a failed ad the dialog stays open, nothing is stored and the listener is not
                // called.
                if (!isSuccess) {
                    return;
                }
                AdManager.setProcessActive(activity, type, true);
                //去掉弹窗
                dismiss();

                if (dialogListener != null) {
                    dialogListener.onSuccess();
                }
            });

        } else if (v.getId() == R.id.ivCloseProcess) {
            dismiss();
        }
    }


    /**
     * Optional; when it is null a successful ad is still recorded and the dialog still closes.
     */
    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface DialogListener {
        void onSuccess();
    }
}
