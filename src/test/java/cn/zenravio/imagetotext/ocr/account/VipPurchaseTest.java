package cn.zenravio.imagetotext.ocr.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import cn.zenravio.backend.AccountStore;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.imagetotext.ocr.ui.login.LoginActivity;
import cn.zenravio.imagetotext.ocr.ui.my.activity.ComboActivity;
import cn.zenravio.imagetotext.ocr.ui.my.fragment.GoldVipComboFragment;

import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Job 15, buy VIP on the VIP page the My tab's VIP card opens: the gold combos come from the
 * backend, paying needs a signed-in user, the Alipay stand-in leaves the order unpaid, and the
 * user becomes VIP only once the order is paid.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {
    private BackendServer backend;
    private Activity host;

    @Before
    public void start() throws Exception {
        backend = BackendServer.start();
        // Earlier tests of the same run may have left a session in the user prefs.
        SPUserUitl.clearLocalData();
        PayTask.reset();
        AccountSupport.loadStartupConfig();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static GoldVipComboFragment goldPage(ComboActivity page) {
        for (Fragment f : page.fragments) {
            if (f instanceof GoldVipComboFragment) {
                return (GoldVipComboFragment) f;
            }
        }
        throw new AssertionError("the VIP page has no gold combo tab");
    }

    /** Main screen, My tab, the VIP card: the VIP page. */
    private static ComboActivity vipPageFromTheMyTab() {
        Intent next = AccountSupport.tapMyRow(AccountSupport.mainOnMyTab(), R.id.ll_container_vip_card);
        assertEquals(ComboActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ComboActivity.class, next).setup().get();
    }

    /** The page's own 立即开通, in its pay bar (the plan fragments hold hidden copies of the same id). */
    private static View ownPayWords(ComboActivity page) {
        return page.llContainerPay.findViewById(R.id.tv_btn_submit);
    }

    /** A finger's tap where the view's words are on the screen, dispatched as the window would. */
    private static void tapOn(Activity screen, View words) {
        int[] at = new int[2];
        words.getLocationInWindow(at);
        float x = at[0] + words.getWidth() / 2f;
        float y = at[1] + words.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = screen.getWindow().getDecorView();
        // a finger reaches only what is laid out inside the window
        assertTrue("the words are not on the screen", words.getGlobalVisibleRect(new Rect()));
        assertTrue("the words lie outside the window at " + x + "," + y,
                x >= 0 && x < window.getWidth() && y >= 0 && y < window.getHeight());
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi") // a phone-sized screen
    public void withNoCombosThePayBarOfEitherPlanOpensNoPopup() {
        backend.state.account.goods.clear();
        // the business settings show both plans, gold then diamond
        SPCommonUtil.set("goods_type_ranknum", "1,3");
        try {
            AccountSupport.signInWithWeChat(host);
            ComboActivity page = vipPageFromTheMyTab();
            assertTrue(Screens.waitFor(() -> backend.calls().contains("api/goods/goodsList"), 10000));
            Screens.waitFor(() -> false, 500);
            assertEquals(2, page.fragments.size());
            for (int tab = 0; tab < page.fragments.size(); tab++) {
                page.viewPager.setCurrentItem(tab);
                tapOn(page, ownPayWords(page));
            }
            assertTrue(goldPage(page).payPopup == null);
            assertFalse(backend.calls().contains("api/pay.vip.pay/makeOrder"));
        } finally {
            SPCommonUtil.set("goods_type_ranknum", "1");
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi") // a phone-sized screen
    public void anAlipayOrderStaysUnpaidAndVipComesOnlyWithPayment() {
        // Signed out, a tap on the pay bar's words leads to the login screen and no order is made.
        ComboActivity guestPage = vipPageFromTheMyTab();
        GoldVipComboFragment guestGold = goldPage(guestPage);
        assertTrue(Screens.waitFor(() -> guestGold.priceList != null && !guestGold.priceList.isEmpty(), 10000));
        tapOn(guestPage, ownPayWords(guestPage));
        Intent next = Screens.nextStarted(guestPage, 2000);
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(backend.calls().contains("api/pay.vip.pay/makeOrder"));

        // Signed in: pay button, Alipay in the pay popup.
        AccountSupport.signInWithWeChat(host);
        ComboActivity page = vipPageFromTheMyTab();
        GoldVipComboFragment gold = goldPage(page);
        assertTrue(Screens.waitFor(() -> gold.priceList != null && !gold.priceList.isEmpty(), 10000));
        assertEquals("101", gold.priceList.get(0).getGoods_id());
        // the plans show above the pay bar
        assertTrue(gold.getView().findViewById(R.id.rv_combo).getGlobalVisibleRect(new Rect()));
        tapOn(page, ownPayWords(page));
        assertNotNull(gold.payPopup);
        gold.payPopup.contentView.findViewById(R.id.ll_ali).performClick();
        assertTrue(Screens.waitFor(() -> gold.orderSn != null, 10000));
        // the Alipay stand-in answers "cancelled" (6001): the order stays unpaid, no VIP
        assertTrue(Screens.waitFor(() -> PayTask.getRequestedOrderInfos().size() == 1, 10000));
        AccountStore.Order order = backend.state.account.orders.get(gold.orderSn);
        assertEquals(1, order.payStatus);
        gold.onPayFinished();
        assertTrue(Screens.waitFor(() -> backend.calls().contains("api/pay.vip.callback/getOrderDetail"), 10000));
        Screens.waitFor(() -> false, 500);
        assertFalse(SimplifyUtil.checkIsGoh());

        // The page keeps checking the order; once it is paid (the test's own call), the next
        // check makes the user VIP.
        backend.state.account.markPaid(gold.orderSn);
        assertTrue(Screens.waitFor(SimplifyUtil::checkIsGoh, 10000));
    }
}
