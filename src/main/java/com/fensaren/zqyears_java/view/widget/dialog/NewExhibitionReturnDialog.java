/*
 * Confirmation popup for leaving NewExhibitionActivity. Cancel stores result "1" via
 * HuoShanEvent.getDefaultParams and only closes the popup. Confirm stores "2", posts an ad event
 * on EventBus when AdManager.isShowAd allows, finishes the host activity and closes. The
 * constructor's activity must be a NewExhibitionActivity, because confirm casts it.
 */
package com.fensaren.zqyears_java.view.widget.dialog;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.constans.HuoShanEvent;
import com.fensaren.zqyears_java.eventbus.AppEvent;
import com.fensaren.zqyears_java.manager.AdManager;
import com.fensaren.zqyears_java.view.activity.NewExhibitionActivity;
import com.bytedance.applog.tracker.Tracker;
import com.lxj.xpopup.core.CenterPopupView;

import org.greenrobot.eventbus.EventBus;

public class NewExhibitionReturnDialog extends CenterPopupView implements View.OnClickListener {

    private final Activity activity;
    /**
     * Selects the event code in sendAdEvent: 1100 gives 104, and any other value gives 105.
     */
    private int isForm;

    public NewExhibitionReturnDialog(@NonNull Activity context, int isForm) {
        super(context);
        this.activity = context;
        this.isForm = isForm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.returnCancel).setOnClickListener(this);
        TextView mReturnConfirm = (TextView) findViewById(R.id.returnConfirm);
        mReturnConfirm.setOnClickListener(this);
        // setFlags replaces every existing paint flag with the underline flag alone, rather than
        // adding it.
        mReturnConfirm.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        int id = v.getId();
        if (id == R.id.returnCancel) {
            // No event is sent from this class; the result is only stored through
            // getDefaultParams.
            HuoShanEvent.getDefaultParams(activity).putString("result", "1");
            dismiss();
        } else if (id == R.id.returnConfirm) {
            HuoShanEvent.getDefaultParams(activity).putString("result", "2");
            if (AdManager.isShowAd(activity)) {
                //是否满足广告触发条件
                sendAdEvent();//发送添加广告事件
            }
            ((NewExhibitionActivity) activity).finish();
            dismiss();
        }
    }

    //发送添加广告事件
    private void sendAdEvent() {
        //根据来源类型发送对应的广告事件
        AppEvent appEvent = isForm == 1100 ?
                new AppEvent(104) :
                new AppEvent(105);
        EventBus.getDefault().post(appEvent);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.new_exhibition_return_dialog;
    }
}
