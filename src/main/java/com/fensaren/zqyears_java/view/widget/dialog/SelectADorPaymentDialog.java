/*
 * Bottom sheet offering two ways to unlock content: watch an ad or open the VIP payment dialog. On
 * success the ad path sets isTask on the host NewExhibitionActivity and calls isLockShow; on
 * failure it shows a toast. In both cases it then reports the result to the optional listener and
 * dismisses. The VIP path forwards page and type to PaymentNewShowDialog and dismisses. Either tap
 * is dropped when DeviceIdUtil.isFastClick reports a rapid repeat.
 */
package com.fensaren.zqyears_java.view.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.ad.AdVideoUtil;
import com.fensaren.zqyears_java.utils.DeviceIdUtil;
import com.fensaren.zqyears_java.view.activity.NewExhibitionActivity;
import com.bytedance.applog.tracker.Tracker;
import com.lxj.xpopup.core.BottomPopupView;

public class SelectADorPaymentDialog extends BottomPopupView implements View.OnClickListener {

    private Activity context;
    public int page;
    public int type;

    /**
     * With this constructor page and type stay 0, and those zeros are what the VIP path passes on.
     */
    public SelectADorPaymentDialog(Activity context) {
        super(context);
        this.context = context;
    }

    public SelectADorPaymentDialog(Activity context, int page, int type) {
        super(context);
        this.context = context;
        this.page = page;
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_ad_payment;
    }

    /**
     * Called only from the ad path, with the ad result; the close and VIP taps never call it.
     */
    public OnClickListener onClickListener;

    public  void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }
    public interface OnClickListener{
        void OnClick(boolean isSuccess);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.select_ad_payment_close).setOnClickListener(this);
        findViewById(R.id.FreeAdLayout).setOnClickListener(this);
        findViewById(R.id.BecomeVIPLayout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        if (v.getId() == R.id.select_ad_payment_close){
            dismiss();
        }else if(v.getId() == R.id.FreeAdLayout){//免广告获取
            if (DeviceIdUtil.isFastClick()) {
                return;
            }
            // The context must be a NewExhibitionActivity here, because the success branch casts
            // it.
            AdVideoUtil.showAd(context, 14, new AdVideoUtil.OnAdCloseListener() {
                @Override
                public void onAdClose(boolean isSuccess) {
                    if (isSuccess){
                        ((NewExhibitionActivity) context).isTask = true;
                        ((NewExhibitionActivity) context).isLockShow();
                    }
                    else {
                        Toast.makeText(context, R.string.广告获取失败, Toast.LENGTH_SHORT).show();
                    }
                    if (onClickListener != null){
                        onClickListener.OnClick(isSuccess);
                    }
                    // Runs after the listener for both outcomes, so callers see the result before
                    // the sheet closes.
                    dismiss();
                }
            });
        }else if(v.getId() == R.id.BecomeVIPLayout){//开通VIP
            if (DeviceIdUtil.isFastClick()) {
                return;
            }
            PaymentNewShowDialog.show(context,page,type);
            dismiss();
        }
    }
}
