// Stand-in for Twitter Kit's account service (com.twitter.sdk.android.core.services.AccountService):
// verifyCredentials answers, on the main thread, with the signed-in local account, or fails with
// "not signed in" when no session is active.
package com.twitter.sdk.android.core.services;

import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.models.User;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountService {
    private final User user;

    public AccountService(User user) {
        this.user = user;
    }

    /**
     * Unlike Twitter Kit, where this is a Retrofit interface method that sends a request, the
     * three flags are ignored and the call is answered on the device with the active session's
     * user.
     */
    public Call<User> verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail) {
        return new LocalCall(user);
    }

    /** A call answered on this device; nothing is sent. */
    private static final class LocalCall implements Call<User> {
        private final User user;
        private boolean executed;
        private boolean canceled;

        LocalCall(User user) {
            this.user = user;
        }

        @Override
        public Response<User> execute() throws IOException {
            executed = true;
            if (user == null) {
                throw new IOException("not signed in");
            }
            return Response.success(user);
        }

        @Override
        public void enqueue(Callback<User> callback) {
            executed = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (canceled) {
                    callback.onFailure(this, new IOException("Canceled"));
                } else if (user == null) {
                    callback.onFailure(this, new IOException("not signed in"));
                } else {
                    callback.onResponse(this, Response.success(user));
                }
            });
        }

        @Override
        public boolean isExecuted() {
            return executed;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public Call<User> clone() {
            return new LocalCall(user);
        }

        @Override
        public Request request() {
            return new Request.Builder().url("http://localhost/1.1/account/verify_credentials.json").build();
        }

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }
    }
}
