// Stand-in for Twitter Kit's tweet composer (com.twitter.sdk.android.tweetcomposer.TweetComposer): show()
// hands the text and image to the system's share intent (a chooser).
package com.twitter.sdk.android.tweetcomposer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class TweetComposer {

    public static class Builder {
        private final Context context;
        private String text;
        private Uri image;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder image(Uri image) {
            this.image = image;
            return this;
        }

        /**
         * Twitter Kit opens the Twitter app's composer or a web compose page; this stub offers
         * only the system share chooser.
         */
        public void show() {
            Intent share = new Intent(Intent.ACTION_SEND);
            if (text != null) {
                share.putExtra(Intent.EXTRA_TEXT, text);
            }
            if (image != null) {
                share.putExtra(Intent.EXTRA_STREAM, image);
                share.setType("image/*");
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                share.setType("text/plain");
            }
            Intent chooser = Intent.createChooser(share, null);
            if (!(context instanceof Activity)) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(chooser);
        }
    }
}
