/*
 * Lets the user bind an invitation code. On opening, the screen reads the stored
 * "masterInviteCode": if one exists, the button is shown green and disabled; otherwise the edit
 * box takes focus and the keyboard is shown after a delay. Tapping the button with non-empty text
 * posts a signed JSON request. A 200 reply stores the code and repairNum and closes the screen,
 * while any other code clears the stored code and leaves the button enabled.
 */
package com.fensaren.zqyears_java.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.base.BaseActivity;
import com.fensaren.zqyears_java.interfaces.IPresenter;
import com.fensaren.zqyears_java.network.NetUtil;
import com.fensaren.zqyears_java.utils.DeviceIdUtil;
import com.fensaren.zqyears_java.utils.GsonUtils;
import com.fensaren.zqyears_java.utils.Loger;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.utils.RxUtils;
import com.fensaren.zqyears_java.utils.SignUtils;
import com.fensaren.zqyears_java.utils.UIUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FillInInvitationCodeActivity extends BaseActivity {


    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.invitationBtn)
    Button invitationBtn;
    @BindView(R.id.title_layout)
    View titleLayout;

    /**
     * Static launcher that starts this screen from the given Context, with no extras.
     */
    public static void getIntentClass(Context context) {
        context.startActivity(new Intent(context, FillInInvitationCodeActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fill_in_invitation_code;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        UIUtils.addTopMargin(mContext, titleLayout);
        // A null and an empty stored code both count as no code bound yet. An empty string is also
        // what a failed bind writes back.
        String inviteCode = RXSPTool.getString(FillInInvitationCodeActivity.this, "masterInviteCode");
        if (null != inviteCode && inviteCode.length() > 0) {
            invitationBtn.setBackgroundResource(R.drawable.fill_in_invitation_green_bg);
            invitationBtn.setEnabled(false);
        } else {
            invitationBtn.setBackgroundResource(R.drawable.contrast_bottom_btn_bg);
            invitationBtn.setEnabled(true);

            // The edit box is made focusable and focused before the timed showSoftInput call,
            // which targets this same view.
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            // Show the keyboard once the layout has settled
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Cancelling inside the task ends the Timer's thread after this single run.
                    // The task runs on the Timer's own thread, not the main thread.
                    timer.cancel();
                    InputMethodManager imm = (InputMethodManager) editText.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(editText, 0);
                }
            }, 998);
        }
    }

    /**
     * No presenter is used; requestInvitation makes its network call directly.
     */
    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @OnClick({R.id.invitationBtn,
            R.id.return_img})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.invitationBtn:
                String editTextStr = editText.getText().toString();
                // Only an empty string is rejected; text made of spaces is sent as typed.
                if (editTextStr.length() > 0) {
                    requestInvitation(editTextStr);
                } else {
                    UIUtils.showToast(getString(R.string.请填写邀请码后确定));
                }
                break;
            case R.id.return_img:
                finish();
                break;
        }
    }

    /**
     * Builds the request in two maps. A TreeMap of the five plain fields iterates its keys in
     * sorted order (appKey, bundleId, inviteCode, timestamp, token) and is passed to
     * SignUtils.getRequestSign. A HashMap with the same values plus sign is then serialized as the
     * JSON body. bundleId and timestamp come from one getDeviceInfo call, so the signed values and
     * the sent values match.
     */
    private void requestInvitation(String editTextStr) {
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        String token = RXSPTool.getString(FillInInvitationCodeActivity.this, "token");
        SortedMap<String, String> params = new TreeMap<>();
        params.put("appKey", "picPlatform");
        params.put("bundleId", deviceInfo.get("bundleId"));
        params.put("inviteCode", editTextStr);
        params.put("timestamp", deviceInfo.get("timestamp"));
        params.put("token", token);
        String sign = SignUtils.getRequestSign(params);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("appKey", "picPlatform");
        hashMap.put("bundleId", deviceInfo.get("bundleId"));
        hashMap.put("inviteCode", editTextStr);
        hashMap.put("sign", sign);
        hashMap.put("timestamp", deviceInfo.get("timestamp"));
        hashMap.put("token", token);
        String s = GsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
        NetUtil.getHomeApi().getCreateInviteRela(body)
                .compose(RxUtils.rxScheduler())
                .subscribe(data -> {
                    // Only code 200 counts as success, and data.result is read only on this path.
                    if (data.code == 200) {
                        // Saving the code here is what makes initView show the disabled green
                        // button the next time the screen opens.
                        RXSPTool.putString(this, "masterInviteCode", editTextStr);
                        RXSPTool.putInt(this, "repairNum", data.result.repairNum);
                        invitationBtn.setEnabled(false);
                        invitationBtn.setBackgroundResource(R.drawable.fill_in_invitation_green_bg);
                        UIUtils.showToast(mContext.getString(R.string.邀请码绑定成功));
                        finish();
                    } else {
                        // Any non-200 code overwrites the stored code with an empty string, so the
                        // next initView treats the user as unbound and keeps the button enabled.
                        RXSPTool.putString(this, "masterInviteCode", "");
                        invitationBtn.setEnabled(true);
                        UIUtils.showToast(mContext.getString(R.string.邀请码绑定失败));
                    }
                }, error -> {
                    Loger.e("TAG", error.getMessage());
                    UIUtils.showToast(mContext.getString(R.string.邀请码绑定失败));
                });
    }
}
