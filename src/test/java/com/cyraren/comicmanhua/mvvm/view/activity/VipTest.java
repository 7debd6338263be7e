/*
 * Drives VipActivityV3 and its checkout dialog against the test backend, which keeps each order
 * unpaid until a test calls markPaid. It also covers SpecialEventActivity, ServiceChatActivity and
 * ReimburseActivity. vipPage() waits for two plans, and payWith() opens checkout and clicks the
 * channel by its label. weChatOrder() chains sign-in, the package install, the page and the
 * channel, then waits until the backend holds an order id. Payment state is read back from
 * UserManager.userInfo and PayRepository after leaveAndReturn.
 */
package com.cyraren.comicmanhua.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyraren.comicmanhua.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.comic.core.manager.UserManager;
import app.network.api.AboutApiImpl;
import app.network.api.PayRepository;
import app.ui.binding.WebPageBinding;
import app.ui.binding.RecyclerFrameBinding;
import app.ui.binding.ItemCoverBinding;
import app.common.tools.base.ItemAdapter;
import app.ui.binding.HomePageBinding;
import testing.BackendTestCase;

/** The VIP page against the stand-in, whose billing answers unpaid; and the special event and service screens. */
public class VipTest extends BackendTestCase {

    private static VipActivityV3 vipPage() throws InterruptedException {
        VipActivityV3 activity = open(VipActivityV3.class);
        // The page counts as loaded once both plans are listed.
        await(() -> count(((HomePageBinding) activity.getBinding()).rvFreeContainer) == 2);
        return activity;
    }

    private static void installWeChat() {
        // Registers a package with this name and one signature, so the package manager reports it
        // as installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** Pay, then the checkout's channel with that name. */
    private static void payWith(VipActivityV3 activity, String channel) throws InterruptedException {
        activity.findViewById(R.id.tv_pay).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Channel buttons are matched by their text, so the checkout's content view is searched
        // instead of looking up an id.
        View button = find((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content), channel);
        assertNotNull(button);
        button.performClick();
    }

    /** A signed-in user with WeChat installed orders the picked plan; the page it was made on. */
    private VipActivityV3 weChatOrder() throws InterruptedException {
        signIn("13800000001", "secret1");
        installWeChat();
        VipActivityV3 activity = vipPage();
        payWith(activity, "微信支付");
        await(() -> backend.lastOrderId() != null);
        return activity;
    }

    /**
     * Depth-first search over the view tree for the first TextView whose text equals the given
     * string; returns null if none matches.
     */
    private static View find(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.equals(((TextView) child).getText().toString())) return child;
            View found = child instanceof ViewGroup ? find((ViewGroup) child, text) : null;
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void signedOutPayOpensTheLoginAndContactAndBackFire() throws InterruptedException {
        VipActivityV3 activity = vipPage();
        // Signed out, pay starts the sign-in screen; contact and back are then checked on the same
        // page.
        activity.findViewById(R.id.tv_pay).performClick();
        started(LoginSmsActivity.class);
        activity.findViewById(R.id.contact_text).performClick();
        started(ServiceChatActivity.class);
        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theYearPlanLeadsAndAnotherPlanChangesThePriceAndSavings() throws InterruptedException {
        signIn("13800000001", "secret1");
        HomePageBinding page = (HomePageBinding) vipPage().getBinding();
        // The leading plan shows 168, with a savings text ending in 192. Tapping plan 0 switches
        // these to 68 and 22.
        assertEquals("168", page.tvTag.getText().toString());
        assertTrue(page.tvInfo2.getText().toString().endsWith("192"));

        tap(page.rvFreeContainer, 0);
        assertEquals("68", page.tvTag.getText().toString());
        assertTrue(page.tvInfo2.getText().toString().endsWith("22"));
    }

    @Test
    public void anOrderStaysUnpaidAfterTheReturn() throws InterruptedException {
        VipActivityV3 activity = weChatOrder();

        leaveAndReturn(activity);
        // The order status that the return asks for comes back unpaid.
        Thread.sleep(500);
        // The sleep gives the status request time to finish, and the idle then runs whatever it
        // posted to the main thread.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, UserManager.userInfo.getIsvip());
        // Fetches the pay result directly and blocks for it, expecting status 0 for the unpaid
        // order.
        assertEquals(0, new PayRepository().getPayResult().blockingFirst().getData().getOrderStatus());
    }

    @Test
    public void anOrderThatTheTestMarksPaidMakesTheUserVip() throws InterruptedException {
        VipActivityV3 activity = weChatOrder();
        // Marks the order that checkout just created, so the status request after the return
        // reports it paid.
        backend.markPaid(backend.lastOrderId());

        leaveAndReturn(activity);
        await(() -> UserManager.userInfo.getIsvip() > 1);
    }

    @Test
    public void withoutWeChatItsChannelShowsTheInstallPrompt() throws InterruptedException {
        signIn("13800000001", "secret1");
        VipActivityV3 activity = vipPage();
        payWith(activity, "微信支付");
        // Without the package, the channel shows the install prompt toast and no order reaches the
        // backend.
        assertEquals(activity.getString(R.string.wechat_install_prompt), ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastOrderId());
    }

    @Test
    public void theServiceChatLoadsTheStandInsPage() {
        // The config that the launcher loads names the service page.
        UserManager.config = new AboutApiImpl().getConfig().blockingFirst().getData();
        WebPageBinding chat = (WebPageBinding) open(ServiceChatActivity.class).getBinding();
        // The web view loads the service page from the backend's base URL, taken from the fetched
        // config.
        assertEquals(backend.baseUrl() + "page/service", shadowOf(chat.webView).getLastLoadedUrl());
    }

    @Test
    public void theSpecialEventListsTheWeekPlanFirstAndLeadsToTheVipPage() throws InterruptedException {
        RecyclerFrameBinding event = (RecyclerFrameBinding) open(SpecialEventActivity.class).getBinding();
        // One entry is listed. Tapping it starts the VIP page, which opens without finishing.
        await(() -> count(event.listView) == 1);
        tap(event.listView, 0);
        assertFalse(open(VipActivityV3.class, started(VipActivityV3.class)).isFinishing());
        // The entry's title is read through its holder's binding after the tap.
        assertEquals("周卡VIP", ((ItemCoverBinding) ((ItemAdapter.Holder<?>) event.listView.findViewHolderForAdapterPosition(0)).getBinding()).titleText.getText().toString());
        // The reimburse screen, which nothing opens, opens by intent.
        assertFalse(open(ReimburseActivity.class).isFinishing());
    }
}
