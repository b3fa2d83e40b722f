/*
 * Signs the user in through Facebook, Google or Twitter and then logs in to the app's own server.
 * Each provider path reads an id, a name and an avatar URL, saves the avatar with RXSPTool, shows
 * the loading dialog and calls getLoginPresenter with a provider code: "2" for Facebook, "3" for
 * Google, "4" for Twitter. getLoginPresenter signs a sorted map of device fields and hands them to
 * LoginPresenter, whose answer arrives in LoginDataReturn. That method stores the session values
 * and finishes the activity. initView must run before any click, because it creates the Google
 * client and the Facebook callbackManager that onActivityResult relies on.
 */
package com.fensaren.zqyears_java.view.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.base.BaseActivity;
import com.fensaren.zqyears_java.constans.AdjustEvent;
import com.fensaren.zqyears_java.constans.CustomEvent;
import com.fensaren.zqyears_java.constans.HuoShanEvent;
import com.fensaren.zqyears_java.interfaces.IPresenter;
import com.fensaren.zqyears_java.interfaces.me.LoginConstract;
import com.fensaren.zqyears_java.manager.AdManager;
import com.fensaren.zqyears_java.model.bean.LoginBean;
import com.fensaren.zqyears_java.persenter.me.LoginPresenter;
import com.fensaren.zqyears_java.utils.DeviceIdUtil;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.utils.SignUtils;
import com.fensaren.zqyears_java.utils.TwitterLoginUtils;
import com.fensaren.zqyears_java.utils.UIUtils;
import com.fensaren.zqyears_java.utils.Utils;
import com.fensaren.zqyears_java.view.widget.dialog.LoadingDialog;
import com.bytedance.applog.AppLog;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONObject;

public class ZQLoginActivity extends BaseActivity implements LoginConstract.MineView {
    private static final String TAG = "ZQLoginActivity";
    /**
     * Created in initView; its sign-in intent is launched with RC_SIGN_IN.
     */
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Receives every activity result in onActivityResult so the Facebook callback registered in
     * initView can fire.
     */
    private CallbackManager callbackManager;
    /**
     * Set to "facebook", "twitter" or "google" by whichever provider path reaches
     * getLoginPresenter.
     */
    private String isFromLogin;

    public static void getClassIntent(Context context) {
        Intent intent = new Intent(context, ZQLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // requestIdToken with the server client id makes the returned account carry an ID token
        // for that server. requestEmail adds the email address to the account.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.e(TAG, "onSuccess: facebook");
                AccessToken accessToken = loginResult.getAccessToken();
                getLoginInfo(accessToken);
            }

            @Override
            public void onCancel() {

            }

            // Only logs the error. The loading dialog has not been shown yet on this path, so
            // there is nothing to dismiss.
            @Override
            public void onError(FacebookException error) {
                Log.e(TAG, "onError: facebook   " + error.getMessage());
            }
        });
    }


    /**
     * Requests the signed-in user's profile asynchronously. The callback runs later, so the
     * loading dialog appears only once data comes back. If jsonObject is null, the callback does
     * nothing and no dialog is shown.
     */
    public void getLoginInfo(AccessToken accessToken) {
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject jsonObject, GraphResponse response) {
                if (jsonObject != null) {
                    isFromLogin = "facebook";
                    String mIsFacebookLogin = jsonObject.optString("id");
                    String name = jsonObject.optString("name");
                    // Reads picture.data.url from the Graph response; the fields parameter below
                    // must keep "picture" for this object to be present.
                    String imgUrl = jsonObject.optJSONObject("picture").optJSONObject("data").optString("url");
                    LoadingDialog.getInstance().show(mActivity, getString(R.string.登录中请稍后));
                    RXSPTool.putString(ZQLoginActivity.this, "facebookImg", imgUrl);
                    getLoginPresenter(mIsFacebookLogin + "", "2", name);
                }
            }
        });

        Bundle parameters = new Bundle();
        // Many fields are requested, but only id, name and picture are read in the callback.
        parameters.putString("fields", "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Logs a Base64 SHA-1 digest of each signing certificate of the named package, one log line
     * per signature. If the package or the algorithm is missing, the exception is caught and
     * nothing is logged.
     */
    public void loginfackbookKey() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    "com.fensaren.zqyears_java",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
        } catch (NoSuchAlgorithmException e) {
        }
    }

    @OnClick({R.id.activity_facebook_login, R.id.activity_goole_login, R.id.activity_twitter_login, R.id.activity_login_return})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.activity_facebook_login:
                if (Utils.checkFacebookExist(ZQLoginActivity.this)) {
                    // A current, unexpired token skips the Facebook login screen and goes straight
                    // to the profile request.
                    boolean isLoggedIn = AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired();
                    if (isLoggedIn) {
                        getLoginInfo(AccessToken.getCurrentAccessToken());
                    } else {
                        // The outcome comes back through onActivityResult, then callbackManager,
                        // then the callback registered in initView.
                        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
                    }
                } else {
                    UIUtils.showToast(getString(R.string.请安装Facebook或选择其他方式登陆));
                }
                break;
            case R.id.activity_goole_login:
                // The result is handled in onActivityResult under RC_SIGN_IN.
                startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
                break;
            case R.id.activity_login_return:
                finish();
                break;
            case R.id.activity_twitter_login:
                // Twitter login is offered only when Utils.checkTwitterExist reports the app is
                // present; otherwise a toast is shown.
                if (Utils.checkTwitterExist(ZQLoginActivity.this)) {
                    loginByMyButton();
                } else {
                    UIUtils.showToast(getString(R.string.请安装Twitter或选择其他方式登陆));
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Kept as a field so onActivityResult can forward request code 140 to the instance created by
     * the latest Twitter click.
     */
    private TwitterLoginUtils twitterLoginUtils;

    /**
     * Login runs in two stages: the session callback, then verifyCredentials, which fetches the
     * user. Only the second stage reaches getLoginPresenter. A failure at either stage is only
     * logged.
     */
    private void loginByMyButton() {
        twitterLoginUtils = new TwitterLoginUtils(this);
        twitterLoginUtils.setOnLoginByTwitterClick(new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                TwitterSession session = result.data;
                //通过当前的登录用户的session来获取用户的个人信息
                TwitterCore.getInstance()
                        .getApiClient()
                        .getAccountService()
                        .verifyCredentials(false, true, false)
                        .enqueue(new Callback<com.twitter.sdk.android.core.models.User>() {
                            @Override
                            public void success(Result<com.twitter.sdk.android.core.models.User> result) {
                                isFromLogin = "twitter";
                                com.twitter.sdk.android.core.models.User user = result.data;
                                String userNameIn3 = user.screenName;
                                long twitterId = user.getId();
                                String twitterImg = user.profileImageUrlHttps;
                                RXSPTool.putString(ZQLoginActivity.this, "twitterImg", twitterImg);
                                LoadingDialog.getInstance().show(mActivity, getString(R.string.登录中请稍后));
                                // The numeric Twitter id becomes a string for openId, e.g. 12345
                                // gives "12345".
                                getLoginPresenter(twitterId + "", "4", userNameIn3);
                            }

                            @Override
                            public void failure(TwitterException exception) {
                                //Unsuccessful
                                Log.e(TAG, "login fail2:" + exception.getMessage());
                            }
                        });
            }

            @Override
            public void failure(TwitterException exception) {
                Log.e(TAG, "login fail1:", exception);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // callbackManager gets every result before the request-code checks, so Facebook results
        // need no branch of their own.
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        } else if (requestCode == 140) {
            // Twitter login request code
            if (twitterLoginUtils != null) {
                twitterLoginUtils.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Request code that ties the Google sign-in intent to its result in onActivityResult.
     */
    private static final int RC_SIGN_IN = 101;

    /**
     * getResult throws ApiException when sign-in failed or was cancelled; then only the status
     * code is logged. A null account also leads to no server call.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        Log.d(TAG, "handleSignInResult: 111" + completedTask.toString());
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (account != null) {
                isFromLogin = "google";
                String userName = account.getDisplayName();
                String email = account.getEmail();
                String id = account.getId();
                // Concatenating with "" turns a missing photo URL into the text "null" in
                // preferences.
                RXSPTool.putString(this, "googleImg", account.getPhotoUrl() + "");
                LoadingDialog.getInstance().show(mActivity, getString(R.string.登录中请稍后));
                getLoginPresenter(id, "3", userName);
            }
        } catch (ApiException e) {
            Log.e(TAG, "signInResult:failed code=" + e.getStatusCode());
        }
    }

    /**
     * Despite its name, googleName receives the display name from every provider. openType, openId
     * and name are saved first because LoginDataReturn reads openType back to label the
     * registration event. stId is the stored "UserOnly" value.
     */
    public void getLoginPresenter(String openId, String openType, String googleName) {
        RXSPTool.putString(ZQLoginActivity.this, "openType", openType);
        RXSPTool.putString(ZQLoginActivity.this, "openId", openId);
        RXSPTool.putString(ZQLoginActivity.this, "name", googleName);
        String user = RXSPTool.getString(ZQLoginActivity.this, "UserOnly");
        String stId = user;
        HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
        // TreeMap keeps keys in natural string order, so SignUtils always sees the fields in the
        // same order whatever the insertion order.
        SortedMap<String, String> map1 = new TreeMap<>();
        map1.put("androidId", deviceInfo.get("androidId"));
        map1.put("appChannel", deviceInfo.get("appChannel"));
        map1.put("appKey", "picPlatform");
        map1.put("appVersion", deviceInfo.get("appVersion"));
        map1.put("bundleId", deviceInfo.get("bundleId"));
        map1.put("deviceBrand", deviceInfo.get("deviceBrand"));
        // Both imei fields and both mac fields carry the same single device value.
        map1.put("imei1", deviceInfo.get("imei"));
        map1.put("imei2", deviceInfo.get("imei"));
        map1.put("mac1", deviceInfo.get("MAC"));
        map1.put("mac2", deviceInfo.get("MAC"));
        map1.put("modle", deviceInfo.get("modle"));
        map1.put("oaid", deviceInfo.get("OAID"));
        map1.put("openId", openId);
        map1.put("openType", openType);
        map1.put("phoneLanguage", deviceInfo.get("phoneLanguage"));
        map1.put("phoneSystem", deviceInfo.get("phoneSystem"));
        map1.put("pushId", "");
        map1.put("stId", stId);
        map1.put("timestamp", deviceInfo.get("timestamp"));
        map1.put("token", "login");
        // The sign covers only map1; the presenter call below passes the same values by position.
        // A value changed in one place must change in the other, and the argument order must match
        // getLoginData's parameters.
        String sign = SignUtils.getRequestSign(map1);
        ((LoginPresenter) presenter).getLoginData(deviceInfo.get("androidId"), deviceInfo.get("appChannel"), "picPlatform",
                deviceInfo.get("appVersion"), deviceInfo.get("bundleId"),
                deviceInfo.get("deviceBrand"),
                deviceInfo.get("imei"), deviceInfo.get("imei"),
                deviceInfo.get("MAC"), deviceInfo.get("MAC"),
                deviceInfo.get("modle"),
                deviceInfo.get("OAID"), openId, openType,
                deviceInfo.get("phoneLanguage"),
                deviceInfo.get("phoneSystem"), "", sign,
                deviceInfo.get("timestamp"), "login", stId);
    }

    @Override
    protected IPresenter initPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void LoginDataReturn(LoginBean data) {
        if (data != null) {
            if (data.code == 200) {
                LoadingDialog.getInstance().dismiss();
                UIUtils.showToast(getString(R.string.登陆成功));
                LoginBean.ResultBean result = data.result;
                RXSPTool.putString(ZQLoginActivity.this, "token", result.token);
                RXSPTool.putString(ZQLoginActivity.this, "vip", result.vip);
                RXSPTool.putInt(ZQLoginActivity.this, "loginId", result.userNum);
                // The expiry time is stored only when vip is "1"; otherwise any endTime already
                // saved is left unchanged.
                if (result.vip.equals("1")) {
                    RXSPTool.putString(ZQLoginActivity.this, "endTime", result.deadTime);
                }
                RXSPTool.putString(ZQLoginActivity.this, "inviteCode", result.inviteCode);
                RXSPTool.putString(ZQLoginActivity.this, "masterInviteCode", result.masterInviteCode);
                RXSPTool.putInt(ZQLoginActivity.this, "repairNum", result.repairNum);
                String openId = RXSPTool.getString(this, "openId");

                // isUser 0 marks a newly registered account, so the registration events fire. The
                // stored openType picks the event's type: "2" gives 1, "3" gives 0, "4" gives 2,
                // and any other code adds no type. For example, a new Google user (openType "3")
                // gets type "0".
                if (result.isUser == 0) {
                    Bundle defaultParams = HuoShanEvent.getDefaultParams(this);
                    defaultParams.putString("result", "" + 1);
                    String oipenType = RXSPTool.getString(this, "openType");
                    if ("2".equals(oipenType)) {
                        defaultParams.putString("type", ""+1);
                    }else if ("3".equals(oipenType)) {
                        defaultParams.putString("type", ""+0);
                    }else if ("4".equals(oipenType)) {
                        defaultParams.putString("type", ""+2);
                    }
                    HuoShanEvent.sendEvent("register_click", defaultParams);
                    AdjustEvent.sendEvent("g159mm");
                    AppLog.onEventV3("register_user", CustomEvent.getShowSubEvent());
                }
                // Runs before finish() so that ad configuration and user counts are requested with
                // the new login values already stored.
                AdManager.getAdConfigAndUserCount(mContext, null);
                finish();
            } else {
                LoadingDialog.getInstance().dismiss();
                UIUtils.showToast(getString(R.string.登陆失败));
            }
        } else {
            LoadingDialog.getInstance().dismiss();
            UIUtils.showToast(getString(R.string.登陆失败));
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

}
