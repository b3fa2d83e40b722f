/*
 * Launches ZQAboutActivity through Robolectric's full setup lifecycle and checks the exact text of
 * the about_version_number TextView, so the expected string must change whenever the shown version
 * does.
 */
package com.fensaren.zqyears_java.view.mine.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.fensaren.zqyears_java.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZQAboutActivityTest {

    @Test
    public void aboutScreen_showsVersion() {
        ZQAboutActivity activity = Robolectric.buildActivity(ZQAboutActivity.class).setup().get();
        TextView version = activity.findViewById(R.id.about_version_number);
        assertEquals("v2.5.2", version.getText().toString());
    }
}
