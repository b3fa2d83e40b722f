/*
 * Opens SubscriptionActivity the way its callers do, through its getClassIntent overloads, and
 * checks the buy button when logged out, after an unpaid billing answer, and after a paid purchase
 * that the AppServer either accepts or refuses. Two static switches steer the outcome,
 * BillingProcessor.testPurchasesPaid for the billing answer and AppServer.setPurchaseVerifiable
 * for verification, with Constant.meList supplying a product list; all three are reset after each
 * test so none carries into the next. Outcomes are read from preferences such as productId,
 * orderId, vip and endTime, from MyApp.isMembers, and from BuyRequest rows in the database.
 */
package com.fensaren.zqyears_java.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.fensaren.zqyears_java.R;
import com.fensaren.zqyears_java.apps.MyApp;
import com.fensaren.zqyears_java.constans.Constant;
import com.fensaren.zqyears_java.greendao.bean.BuyRequest;
import com.fensaren.zqyears_java.greendao.util.DaoManager;
import com.fensaren.zqyears_java.model.bean.SubscriptionStyleBuyBean;
import com.fensaren.zqyears_java.utils.RXSPTool;
import com.fensaren.zqyears_java.view.login.ZQLoginActivity;
import com.fensaren.zqyears_java.view.login.ZQLoginActivityTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import standin.appserver.AppServer;

/** The membership page: products, login before buying, the billing stand-in's answer and the server's verification. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {

    @BeforeClass
    public static void startServer() {
        AppServer.startShared();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        BillingProcessor.testPurchasesPaid = false;
        AppServer.setPurchaseVerifiable(false);
        Constant.meList = null;
    }

    @Test
    public void loggedOutBuyOpensTheLoginScreen() {
        // Opened with the string overload and no login, the page plays its raw video resource, and
        // pressing buy shows a toast and starts the login screen.
        SubscriptionActivity activity = open(caller -> SubscriptionActivity.getClassIntent(caller, "2025"));
        assertEquals("android.resource://" + app.getPackageName() + "/" + R.raw.subscription_video,
                shadowOf((VideoView) activity.findViewById(R.id.subscriptionVideo)).getVideoURIString());
        ZQLoginActivityTest.click(activity, R.id.subscription_bottom_btn);
        assertEquals(app.getString(R.string.登陆后购买), ShadowToast.getTextOfLatestToast());
        assertEquals(ZQLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chosenProductIsBoughtAndTheUnpaidAnswerGrantsNothing() {
        ZQLoginActivityTest.logIn(R.id.activity_goole_login);
        // Two products are put in Constant.meList before the page opens, so its recycler shows
        // exactly two rows; this page is opened through the boolean overload.
        Constant.meList = new SubscriptionStyleBuyBean();
        Constant.meList.result = Arrays.asList(product("com.fensaren.android_year"), product("com.fensaren.android_month"));
        SubscriptionActivity activity = open(caller -> SubscriptionActivity.getClassIntent(caller, true));
        RecyclerView list = activity.findViewById(R.id.subscriptionRecycler);
        assertEquals(2, list.getChildCount());
        // Clicking the second row chooses the month product, which the buy press then stores as
        // productId.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_commodity_other_layout).performClick();

        ZQLoginActivityTest.click(activity, R.id.subscription_bottom_btn);
        // One short idle is enough on this path, since nothing is awaited from the server.
        ZQLoginActivityTest.idle();
        assertEquals("com.fensaren.android_month", RXSPTool.getString(app, "productId"));
        // the stand-in answers "cancelled": the page stays, no order reaches the server, no membership
        assertFalse(activity.isFinishing());
        assertEquals("", RXSPTool.getString(app, "orderId"));
        assertEquals("0", RXSPTool.getString(app, "vip"));  // as the login left it
        assertFalse(MyApp.isMembers());
    }

    @Test
    public void paidPurchaseAcceptedByTheServerMakesAMember() {
        ZQLoginActivityTest.logIn(R.id.activity_goole_login);
        // With both switches on, the purchase is paid and the server verifies it, so the wait ends
        // when vip becomes 1.
        BillingProcessor.testPurchasesPaid = true;
        AppServer.setPurchaseVerifiable(true);
        SubscriptionActivity activity = open(caller -> SubscriptionActivity.getClassIntent(caller, "2025"));
        ZQLoginActivityTest.click(activity, R.id.subscription_bottom_btn);
        ZQLoginActivityTest.await(() -> "1".equals(RXSPTool.getString(app, "vip")));

        assertTrue(MyApp.isMembers());
        String endTime = RXSPTool.getString(app, "endTime");
        assertFalse(endTime.isEmpty());
        // The endTime stored in preferences is the text the page shows in tvVipTime.
        assertEquals(endTime, ((TextView) activity.findViewById(R.id.tvVipTime)).getText().toString());
    }

    @Test
    public void paidPurchaseRefusedByTheServerIsQueuedAndGrantsNothing() {
        ZQLoginActivityTest.logIn(R.id.activity_goole_login);
        // Only billing is switched on and verification stays off, so the server refuses and the
        // page finishes with a toast.
        BillingProcessor.testPurchasesPaid = true;
        SubscriptionActivity activity = open(caller -> SubscriptionActivity.getClassIntent(caller, "2025"));
        ZQLoginActivityTest.click(activity, R.id.subscription_bottom_btn);
        ZQLoginActivityTest.await(activity::isFinishing);

        assertEquals(app.getString(R.string.会员同步失败退出应用清理后台重新进入添加会员), ShadowToast.getTextOfLatestToast());
        assertEquals("0", RXSPTool.getString(app, "vip"));  // as the login left it
        assertNull(activity.findViewById(R.id.tvVipTime));
        // The refused purchase remains as exactly one BuyRequest row carrying the yearly product
        // id and, as its out trade number, the orderId from preferences.
        List<BuyRequest> queued = DaoManager.getInstance().getDaoSession().getBuyRequestDao().loadAll();
        assertEquals(1, queued.size());
        assertEquals("com.fensaren.android_year", queued.get(0).getProductId());
        assertEquals(RXSPTool.getString(app, "orderId"), queued.get(0).getOutTradeNo());
    }

    /** Opens the page the way its callers do, from another activity. */
    private static SubscriptionActivity open(Consumer<Activity> launcher) {
        // A plain activity runs the launcher; the intent it started is read from its shadow and
        // used to build the page, so the extras are the ones getClassIntent set.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        launcher.accept(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(SubscriptionActivity.class, intent).setup().get();
    }

    private static SubscriptionStyleBuyBean.Result product(String productId) {
        // Builds a product with only an id and a price of 4.99; its other fields keep their
        // defaults.
        SubscriptionStyleBuyBean.Result result = new SubscriptionStyleBuyBean.Result();
        result.productId = productId;
        result.price = 4.99;
        return result;
    }
}
