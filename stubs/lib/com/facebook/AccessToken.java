// Stand-in for Facebook's access token (com.facebook.AccessToken): issued on this device by the local
// Facebook sign-in for the local account (kept with it, for the "me" request); the current token is
// held for the life of the process until LoginManager.logOut().
package com.facebook;

import java.util.Date;

public class AccessToken {
    private static AccessToken currentAccessToken;

    private final String token;
    private final String userId;
    private final String name;
    private final String pictureUrl;
    private final Date expires;

    public AccessToken(String token, String userId, String name, String pictureUrl, Date expires) {
        this.token = token;
        this.userId = userId;
        this.name = name;
        this.pictureUrl = pictureUrl;
        this.expires = expires;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isExpired() {
        return new Date().after(expires);
    }

    String getName() {
        return name;
    }

    String getPictureUrl() {
        return pictureUrl;
    }
}
