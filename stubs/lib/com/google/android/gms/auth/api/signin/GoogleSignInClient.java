// Stand-in for Google Sign-In's client (com.google.android.gms.auth.api.signin.GoogleSignInClient): its
// sign-in intent opens the local sign-in screen (standin.signin.LocalSignInActivity).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import standin.signin.LocalSignInActivity;

public class GoogleSignInClient {
    private final Activity activity;

    GoogleSignInClient(Activity activity) {
        this.activity = activity;
    }

    public Intent getSignInIntent() {
        return LocalSignInActivity.intent(activity, "google");
    }
}
