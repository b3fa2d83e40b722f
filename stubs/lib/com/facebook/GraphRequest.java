// Stand-in for Facebook's Graph API request (com.facebook.GraphRequest): the "me" request answers on the
// main thread, from the local account the access token was issued for, with its id, name and
// picture.data.url; an expired or missing token answers null.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        JSONObject me = null;
        if (accessToken != null && !accessToken.isExpired()) {
            try {
                me = new JSONObject()
                        .put("id", accessToken.getUserId())
                        .put("name", accessToken.getName())
                        .put("picture", new JSONObject().put("data", new JSONObject().put("url", accessToken.getPictureUrl())));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        JSONObject answer = me;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onCompleted(answer, new GraphResponse());
            }
        });
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
