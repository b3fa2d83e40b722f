/*
 * Checks that MyApp.isMembers is false with no stored membership, true once "vip" is "1" and
 * "endTime" is a day ahead, and false again when "endTime" is a minute in the past.
 */
package com.fensaren.zqyears_java.apps;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fensaren.zqyears_java.utils.RXSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @Test
    public void isMembers_followsVipAndEndTime() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(MyApp.isMembers());

        // endTime is written in the pattern yyyy-MM-dd HH:mm:ss, with Locale.US so the digits do
        // not depend on the device locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        long now = System.currentTimeMillis();
        RXSPTool.putString(app, "vip", "1");
        RXSPTool.putString(app, "endTime", format.format(new Date(now + 24L * 3600 * 1000)));
        assertTrue(MyApp.isMembers());

        // Only endTime changes here, so the false result comes from the expired time alone while
        // vip stays "1".
        RXSPTool.putString(app, "endTime", format.format(new Date(now - 60 * 1000)));
        assertFalse(MyApp.isMembers());
    }
}
