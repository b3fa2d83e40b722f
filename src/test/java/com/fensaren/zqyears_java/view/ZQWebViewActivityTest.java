/*
 * Checks that ZQWebViewActivity, started from the intent its own getClassIntent helper builds,
 * loads the given URL into its WebView and shows the given title. A plain Activity acts as the
 * caller, so the started intent can be read back from its shadow and used to build the web
 * activity.
 */
package com.fensaren.zqyears_java.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.fensaren.zqyears_java.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The web screen loads the address and shows the title it was given (nothing is fetched here). */
@RunWith(RobolectricTestRunner.class)
public class ZQWebViewActivityTest {

    @Test
    public void loadsTheGivenAddress() {
        String url = "http://pages.example/old_picture/termsOfUse/termsUse.html";
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ZQWebViewActivity.getClassIntent(caller, url, "Terms");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ZQWebViewActivity activity = Robolectric.buildActivity(ZQWebViewActivity.class, intent).setup().get();
        assertEquals(url, shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("Terms", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
    }
}
