package cn.misatix.app.general.module.mvp.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.misatix.app.general.module.R;
import cn.misatix.data.chatrecoverlib.mvp.order.OrderBackend;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.zenravio.backend.RecoveryRoutes;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.imagetotext.ocr.ui.main.activity.MainActivity;
import cn.zenravio.imagetotext.ocr.ui.my.activity.ComboActivity;
import cn.zenravio.imagetotext.ocr.ui.my.fragment.GoldVipComboFragment;
import cn.zenravio.picture.scanner.spirit.WelPresenter;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The pay confirm page after an H5 / mini program payment: an order counts as paid only when the
 * server says so (the stand-in never pays by itself); an unpaid order ends in "支付失败" after the
 * presenter's retries. From the main screen it is reached through the VIP page's mini program
 * and Alipay H5 channels (the chat-recovery order pages the app opens always pay with Alipay).
 */
@RunWith(RobolectricTestRunner.class)
public class H5PayConfirmActivityTest {
    private static final String CALLBACK = "api/pay.vip.callback/getOrderDetail";
    private OrderBackend backend;
    private TestScheduler timers;

    @Before
    public void setUp() throws Exception {
        backend = OrderBackend.startSignedIn();
        timers = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> timers);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        backend.stop();
    }

    private ActivityController<H5PayConfirmActivity> open(RecoveryRoutes.Order order) {
        MakeOrderBean bean = new MakeOrderBean();
        bean.setOrder_sn(order.sn);
        bean.setUrl(backend.server.url() + "pay/h5?order_sn=" + order.sn);
        // channel 9 (WeChat mini program) loads no page, so the confirm dialog follows at once
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5PayConfirmActivity.class)
                .putExtras(H5PayConfirmActivity.buildArguments(bean, "9", "微信恢复工程师预约", "微信恢复工程师预约"));
        ActivityController<H5PayConfirmActivity> controller = Robolectric.buildActivity(H5PayConfirmActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        return controller;
    }

    private Dialog confirmDialog(H5PayConfirmActivity activity) {
        assertTrue(activity.dialog.isShowing());
        return activity.dialog.dialog;
    }

    @Test
    public void anUnpaidOrderIsReportedAsFailedAfterTheRetries() {
        RecoveryRoutes.Order order = backend.addOrder(2, 1);
        H5PayConfirmActivity activity = open(order).get();

        Screens.click(confirmDialog(activity), R.id.tv_pay_cancel);
        // the first check and ten retries, three seconds apart (the presenter's timers run on the
        // test scheduler, moved on here while the requests come back)
        assertTrue(Screens.waitFor(() -> {
            timers.advanceTimeBy(3, TimeUnit.SECONDS);
            return activity.isFinishing();
        }, 30000));
        assertEquals(11, backend.calls(CALLBACK));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.paySuccess);
        assertEquals(1, backend.recovery().find(order.sn).payStatus);
    }

    /**
     * The settings the start fetches with the server's pay channels, then the main screen's My
     * tab and its VIP card: the gold combo page with its prices.
     */
    private GoldVipComboFragment goldVipPage(String payChannels) {
        new WelPresenter().getConfig(2);
        assertTrue(Screens.waitFor(() -> !"".equals(SPCommonUtil.get("customer_service", "")), 10000));
        SPCommonUtil.set("show_pay_channel", payChannels);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> false, 600);
        main.findViewById(R.id.ll_tab_my).performClick();
        assertTrue(Screens.waitFor(() -> main.myFragment.isVisible(), 2000));
        Screens.waitFor(() -> false, 600);
        main.myFragment.getView().findViewById(R.id.ll_container_vip_card).performClick();
        Intent vip = Screens.nextStarted(main, 3000);
        assertEquals(ComboActivity.class.getName(), vip.getComponent().getClassName());
        ComboActivity page = Robolectric.buildActivity(ComboActivity.class, vip).setup().get();
        GoldVipComboFragment gold = null;
        for (Fragment f : page.fragments) {
            if (f instanceof GoldVipComboFragment) {
                gold = (GoldVipComboFragment) f;
            }
        }
        GoldVipComboFragment goldPage = gold;
        assertTrue(Screens.waitFor(() -> goldPage.priceList != null && !goldPage.priceList.isEmpty(), 10000));
        return goldPage;
    }

    @Test
    public void aVipOrderPaidThroughTheMiniProgramIsConfirmedWhenTheUserSaysPaymentIsDone() {
        // the WeChat mini program (in the WeChat app pay's place, the two exclude each other) and Alipay
        GoldVipComboFragment goldPage = goldVipPage("9,2");
        Activity page = goldPage.getActivity();

        // WeChat installed; the gold combo's pay button, then the mini program: the pay confirm
        // page opens
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(page.getPackageManager()).installPackage(weChat);
        goldPage.getView().findViewById(R.id.ll_container_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View mini = goldPage.payPopup.contentView.findViewById(R.id.ll_wetchat_mini);
        assertEquals(View.VISIBLE, mini.getVisibility());
        mini.performClick();
        Intent confirm = Screens.nextStarted(page, 10000);
        assertEquals(H5PayConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        H5PayConfirmActivity activity = Robolectric.buildActivity(H5PayConfirmActivity.class, confirm).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        assertEquals(1, backend.server.state.account.orders.get(goldPage.orderSn).payStatus);
        assertFalse(SimplifyUtil.checkIsGoh());

        // paid outside the app (the test's own call), the user says payment is done
        backend.server.state.account.markPaid(goldPage.orderSn);
        Screens.click(confirmDialog(activity), R.id.tv_pay_finished);
        // the page waits four seconds for the payment to register, then checks
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
        assertTrue(Screens.waitFor(activity::isFinishing, 10000));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.waitFor(SimplifyUtil::checkIsGoh, 10000));
    }

    @Test
    public void aVipOrderThroughAlipayH5LoadsTheServersPayFormAndStaysUnpaid() {
        // the WeChat mini program and Alipay's H5 pay, which asks for the Alipay app
        GoldVipComboFragment goldPage = goldVipPage("9,7");
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(goldPage.getActivity().getPackageManager()).installPackage(alipay);
        goldPage.getView().findViewById(R.id.ll_container_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        goldPage.payPopup.contentView.findViewById(R.id.ll_ali_h5).performClick();
        Intent confirm = Screens.nextStarted(goldPage.getActivity(), 10000);
        assertEquals(H5PayConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        H5PayConfirmActivity activity = Robolectric.buildActivity(H5PayConfirmActivity.class, confirm).setup().get();

        // the page shows the server's Alipay form, which posts to its pay page; the confirm
        // dialog follows the page
        String shown = shadowOf(activity.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(shown, shown.contains("<form") && shown.contains(backend.server.url() + "pay/h5")
                && shown.contains(goldPage.orderSn));
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        confirmDialog(activity);
        assertEquals(1, backend.server.state.account.orders.get(goldPage.orderSn).payStatus);
        assertFalse(SimplifyUtil.checkIsGoh());
    }
}
