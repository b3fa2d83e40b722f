// Stand-in for Google Sign-In's entry point (com.google.android.gms.auth.api.signin.GoogleSignIn): the
// client it gives opens the local sign-in screen, and the account is read from that screen's result
// into the real GoogleSignInAccount (play-services-base, on the class path); a cancelled or empty
// result gives a failed task whose ApiException has status 12501 (sign-in cancelled). The real
// GoogleSignInOptions is used as given; the local sign-in always returns id, name, e-mail and picture.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;

import standin.signin.LocalSignInActivity;

public class GoogleSignIn {
    private static final int SIGN_IN_CANCELLED = 12501;
    private static final long ACCOUNT_LIFETIME_S = 3600;

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String id = data == null ? null : data.getStringExtra(LocalSignInActivity.EXTRA_ID);
        if (id == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED, "Sign in cancelled")));
        }
        String photo = data.getStringExtra(LocalSignInActivity.EXTRA_PHOTO);
        // The real account class; its constructor takes: version, id, id token, e-mail, display name,
        // photo address, server auth code, expiry (s), obfuscated id, granted scopes, given and family name.
        GoogleSignInAccount account = new GoogleSignInAccount(3, id, null,
                data.getStringExtra(LocalSignInActivity.EXTRA_EMAIL),
                data.getStringExtra(LocalSignInActivity.EXTRA_NAME),
                photo == null || photo.isEmpty() ? null : Uri.parse(photo), null,
                System.currentTimeMillis() / 1000 + ACCOUNT_LIFETIME_S, id, new ArrayList<Scope>(), null, null);
        return Tasks.forResult(account);
    }
}
