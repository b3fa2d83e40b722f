// Stand-in for Twitter Kit's sign-in client (com.twitter.sdk.android.core.identity.TwitterAuthClient):
// authorize opens the local sign-in screen (standin.signin.LocalSignInActivity) for a result with
// request code 140; onActivityResult then makes the local account's session active and calls success,
// or failure when the screen was cancelled.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

import standin.signin.LocalSignInActivity;

public class TwitterAuthClient {
    private static final int REQUEST_CODE = 140;

    private Callback<TwitterSession> callback;

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        this.callback = callback;
        activity.startActivityForResult(LocalSignInActivity.intent(activity, "twitter"), REQUEST_CODE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        Callback<TwitterSession> pending = callback;
        callback = null;
        String id = data == null ? null : data.getStringExtra(LocalSignInActivity.EXTRA_ID);
        if (resultCode != Activity.RESULT_OK || id == null) {
            pending.failure(new TwitterException("Authorization failed, request was canceled."));
            return;
        }
        String name = data.getStringExtra(LocalSignInActivity.EXTRA_NAME);
        TwitterSession session = new TwitterSession(Long.parseLong(id));
        TwitterCore.getInstance().setActiveSession(session,
                new User(session.getUserId(), name, name, data.getStringExtra(LocalSignInActivity.EXTRA_PHOTO)));
        pending.success(new Result<>(session, null));
    }
}
