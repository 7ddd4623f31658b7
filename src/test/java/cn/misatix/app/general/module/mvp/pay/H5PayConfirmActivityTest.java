package cn.misatix.app.general.module.mvp.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import cn.misatix.app.general.module.R;
import cn.misatix.data.chatrecoverlib.mvp.order.OrderBackend;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.zenravio.backend.RecoveryRoutes;
import cn.zenravio.imagetotext.ocr.Screens;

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
 * presenter's retries.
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

    @Test
    public void anOrderMarkedPaidIsConfirmedWhenTheUserSaysPaymentIsDone() {
        RecoveryRoutes.Order order = backend.addOrder(2, 1);
        H5PayConfirmActivity activity = open(order).get();
        backend.recovery().markPaid(order.sn);

        Screens.click(confirmDialog(activity), R.id.tv_pay_finished);
        // the page waits four seconds for the payment to register, then checks once
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
        assertTrue(Screens.waitFor(activity::isFinishing, 10000));
        assertEquals(1, backend.calls(CALLBACK));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }
}
