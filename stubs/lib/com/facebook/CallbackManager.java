// Stand-in for Facebook's activity-result router (com.facebook.CallbackManager): the app hands it every
// onActivityResult; results of the local Facebook sign-in go to the login callback registered with
// LoginManager.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
