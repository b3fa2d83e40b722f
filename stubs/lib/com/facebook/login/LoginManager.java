// Stand-in for Facebook's login manager (com.facebook.login.LoginManager): logging in opens the local
// sign-in screen (standin.signin.LocalSignInActivity) for a result; the app's onActivityResult hands
// that to its CallbackManager, which makes a current AccessToken for the local account and calls
// onSuccess, or onCancel when the screen was cancelled. Logging out drops the current token.
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.CallbackManagerImpl;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.Date;
import java.util.UUID;

import standin.signin.LocalSignInActivity;

public class LoginManager {
    /** Request code of the login screen's result. */
    private static final int LOGIN_REQUEST_CODE = 0xface;
    private static final long TOKEN_LIFETIME_MS = 60L * 24 * 60 * 60 * 1000;
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            String id = data == null ? null : data.getStringExtra(LocalSignInActivity.EXTRA_ID);
            if (resultCode != Activity.RESULT_OK || id == null) {
                callback.onCancel();
                return true;
            }
            AccessToken token = new AccessToken(UUID.randomUUID().toString(), id,
                    data.getStringExtra(LocalSignInActivity.EXTRA_NAME),
                    data.getStringExtra(LocalSignInActivity.EXTRA_PHOTO),
                    new Date(System.currentTimeMillis() + TOKEN_LIFETIME_MS));
            AccessToken.setCurrentAccessToken(token);
            callback.onSuccess(new LoginResult(token));
            return true;
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(LocalSignInActivity.intent(activity, "facebook"), LOGIN_REQUEST_CODE);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
