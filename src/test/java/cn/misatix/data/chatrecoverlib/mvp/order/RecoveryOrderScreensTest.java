package cn.misatix.data.chatrecoverlib.mvp.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.mvp.makeorder.WxCoderDetailV2Activity;
import cn.misatix.data.chatrecoverlib.mvp.makeorder.WxCoderListV2Activity;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.ordercoder.activity.OrderWxRecoverActivity;
import cn.zenravio.backend.RecoveryRoutes;
import cn.zenravio.imagetotext.ocr.Screens;

import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 10 through the screens: the engineer list, the engineer's order page, paying with Alipay
 * (the stand-in answers "cancelled"), and the order tab listing the unpaid order.
 */
@RunWith(RobolectricTestRunner.class)
public class RecoveryOrderScreensTest {
    private OrderBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = OrderBackend.startSignedIn();
        PayTask.reset();
        // a paid service: not the review mode, and WeChat chat records (3) on the paid list
        SPCommonUtil.set("check_mode", 0);
        SPCommonUtil.set("paid_fn_list", "3");
    }

    @After
    public void tearDown() {
        PayTask.reset();
        backend.stop();
    }

    @Test
    public void pickAnEngineerOrderAndLeaveThePaymentUnpaid() {
        Intent listIntent = new Intent(RuntimeEnvironment.getApplication(), WxCoderListV2Activity.class)
                .putExtras(WxCoderListV2Activity.buildBundle(3));
        WxCoderListV2Activity list = Robolectric.buildActivity(WxCoderListV2Activity.class, listIntent).setup().get();
        assertTrue(Screens.waitFor(() -> list.adapter.getData().size() == 3 && list.config != null, 10000));
        Screens.waitFor(() -> list.listView.findViewHolderForAdapterPosition(0) != null, 2000);
        list.listView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detailIntent = Screens.nextStarted(list, 5000);
        assertNotNull(detailIntent);
        assertEquals(WxCoderDetailV2Activity.class.getName(), detailIntent.getComponent().getClassName());

        WxCoderDetailV2Activity detail = Robolectric.buildActivity(WxCoderDetailV2Activity.class, detailIntent).setup().get();
        assertTrue(Screens.waitFor(() -> detail.goodsId != null && detail.configString != null, 10000));
        ((EditText) detail.findViewById(R.id.et_phone)).setText("13800138000");
        detail.findViewById(R.id.ll_container_pay).performClick();
        // the urgent-service notice, then the contact notice, each confirmed
        Dialog urgent = Screens.latestDialog();
        Screens.click(urgent, R.id.tv_ok);
        Dialog contact = Screens.latestDialog();
        assertTrue(contact != urgent);
        Screens.click(contact, R.id.tv_ok);

        assertTrue(Screens.waitFor(() -> PayTask.getRequestedOrderInfos().size() == 1, 10000));
        RecoveryRoutes.Order order = backend.recovery().orders.get(0);
        assertEquals(2, order.orderType);
        assertEquals("2", order.payChannel);
        assertEquals("13800138000", order.phone);
        assertEquals("39.90", order.money);
        assertEquals(1, order.payStatus);

        // the order tab lists it, waiting for payment
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WxOrderListFragment tab = WxOrderListFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertTrue(Screens.waitFor(() -> tab.orderAdapter.getData().size() == 1, 10000));
        assertEquals(order.sn, tab.orderAdapter.getData().get(0).getSn());
        assertTrue(Screens.visibleText(tab.getView()).contains("待支付"));
    }

    @Test
    public void bookAnEngineerFromTheMyPageAndLeaveThePaymentUnpaid() {
        // MyFragment opens the engineer appointment page without a bundle
        OrderWxRecoverActivity page = Robolectric.buildActivity(OrderWxRecoverActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> page.adapter != null && page.adapter.getData().size() == 1, 10000));
        page.findViewById(R.id.ll_container_pay).performClick();
        assertNotNull(page.payPopup);
        page.payPopup.j(R.id.ll_ali).performClick();

        assertTrue(Screens.waitFor(() -> PayTask.getRequestedOrderInfos().size() == 1, 10000));
        RecoveryRoutes.Order order = backend.recovery().orders.get(0);
        assertEquals("401", order.goodsId);
        assertEquals("2", order.payChannel);
        assertEquals("19.90", order.money);
        assertEquals(1, order.payStatus);
        assertTrue(PayTask.getRequestedOrderInfos().get(0).contains(order.sn));
    }
}
