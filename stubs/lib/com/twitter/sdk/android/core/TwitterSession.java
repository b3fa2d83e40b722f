// Stand-in for Twitter Kit's session (com.twitter.sdk.android.core.TwitterSession): the local account
// signed in on this device.
package com.twitter.sdk.android.core;

public class TwitterSession {
    private final long userId;

    public TwitterSession(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }
}
