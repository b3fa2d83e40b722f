// Stand-in for the ByteDance/Rangers analytics auto-track hooks com.bytedance.applog.tracker.Tracker,
// which are not served. onClick records nothing and sends nothing; loadUrl just loads the page.
package com.bytedance.applog.tracker;

import android.view.View;
import android.webkit.WebView;

public final class Tracker {

    private Tracker() {
    }

    public static void onClick(View view) {
    }

    public static void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }
}
