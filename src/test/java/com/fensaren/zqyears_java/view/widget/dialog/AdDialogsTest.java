/*
 * Shows AdVideoVipDialog and the native ad dialog on a bare Activity and checks their effects: the
 * close callback, the ad-view counter in RXSPTool preferences, dismissal, and the start of the
 * subscription page. JUnit makes a new test instance per test, so each test gets a fresh host.
 * ZQLoginActivityTest.idle lets posted work run between the steps.
 */
package com.fensaren.zqyears_java.view.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.view.activity.SubscriptionActivity;
import com.fensaren.zqyears_java.view.login.ZQLoginActivityTest;
import com.google.android.ads.nativetemplates.TemplateView;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The watch-an-ad-or-subscribe dialog and the native ad dialog, through the ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdDialogsTest {

    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void watchedAdIsReportedAndUsesOneOfTheDaysViews() {
        // The key ends in the processing type passed to show(2). Watching one ad lowers it from 2
        // to 1.
        RXSPTool.putInt(host, "restSeeAdVideoCount2", 2);
        List<Boolean> closed = new ArrayList<>();
        AdVideoVipDialog dialog = show(2);
        dialog.setOnAdCloseListener(closed::add);

        host.findViewById(R.id.rlAdVideo).performClick();
        ZQLoginActivityTest.idle();
        host.getWindow().getDecorView().findViewWithTag("close").performClick();  // the ad's close button
        ZQLoginActivityTest.idle();

        // Exactly one close was reported, and its value was true.
        assertEquals(List.of(true), closed);
        assertEquals(1, RXSPTool.getInt(host, "restSeeAdVideoCount2"));
        // The view is no longer found because the dialog was dismissed and, with
        // isDestroyOnDismiss, removed from the hierarchy.
        assertNull(host.findViewById(R.id.rlAdVideo));
    }

    @Test
    public void noViewsLeftHidesTheAdAndMembershipOpensTheSubscriptionPage() {
        RXSPTool.putInt(host, "restSeeAdVideoCount2", 0);
        show(2);
        // With no views left, the ad row stays in the layout but is GONE.
        assertEquals(View.GONE, host.findViewById(R.id.rlAdVideo).getVisibility());

        host.findViewById(R.id.rlVip).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1028", started.getStringExtra("identification"));
    }

    @Test
    public void nativeAdDialogShowsTheAdUntilClosed() {
        DialogUtil.showAdNativeDialog(host);
        ZQLoginActivityTest.idle();
        TemplateView template = host.findViewById(R.id.my_template);
        // The template must show at least one visible, non-empty text once the looper has run.
        assertTrue(hasText(template));

        host.findViewById(R.id.ivClose).performClick();
        assertNull(host.findViewById(R.id.my_template));
    }

    /** As HistoryImageAdapter and ZQCropImageActivity open it: ad type, processing type, counted views. */
    private AdVideoVipDialog show(int processType) {
        AdVideoVipDialog dialog = new AdVideoVipDialog(host, 1, processType, true, 3);
        // Outside touches cannot dismiss the dialog, and a dismissal removes its views, which the
        // tests check by findViewById returning null.
        new XPopup.Builder(host).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asCustom(dialog).show();
        return dialog;
    }

    /**
     * Searches depth first for a shown TextView with at least one character. isShown also requires
     * every ancestor to be visible.
     */
    private static boolean hasText(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
