// Stand-in for Twitter Kit's core (com.twitter.sdk.android.core.TwitterCore): holds the session the local
// sign-in made active (with its account's profile) and gives the API client for it.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.models.User;

public class TwitterCore {
    private static final TwitterCore instance = new TwitterCore();

    private TwitterSession activeSession;
    private User activeUser;

    public static TwitterCore getInstance() {
        return instance;
    }

    /** Called by the sign-in stand-in (identity.TwitterAuthClient) when the local account signs in. */
    public void setActiveSession(TwitterSession session, User user) {
        activeSession = session;
        activeUser = user;
    }

    public TwitterApiClient getApiClient() {
        return new TwitterApiClient(activeSession == null ? null : activeUser);
    }
}
