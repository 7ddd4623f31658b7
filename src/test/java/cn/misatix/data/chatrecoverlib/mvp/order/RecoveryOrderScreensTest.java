package cn.misatix.data.chatrecoverlib.mvp.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.mvp.makeorder.FreeOrderResultActivity;
import cn.misatix.data.chatrecoverlib.mvp.makeorder.FreeWxOrderV2Activity;
import cn.misatix.data.chatrecoverlib.mvp.makeorder.PayWxOrderActivity;
import cn.misatix.data.chatrecoverlib.mvp.makeorder.WxCoderDetailV2Activity;
import cn.misatix.data.chatrecoverlib.mvp.makeorder.WxCoderListV2Activity;
import cn.misatix.data.http.core.bean.other.RecoverPageConfigBean;
import cn.misatix.data.http.core.utils.HttpDataChannelUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.ordercoder.activity.OrderWxRecoverActivity;
import cn.zenravio.backend.RecoveryRoutes;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.imagetotext.ocr.ui.main.activity.MainActivity;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Job 10 through the screens from the main screen's home tab: the engineer list, the engineer's
 * order page, paying with Alipay (the stand-in answers "cancelled", the order stays unpaid) and
 * the free consultation's result page; the home tab's free order (page setting 1).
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
        // the server's settings: the recovery home for this channel and version, and the free
        // consultation entry on the order page, leading to the result page (jump status 2)
        SPCommonUtil.set("page_show_json", "[{\"channel\":\"" + HttpDataChannelUtil.getChannel(null)
                + "\",\"version\":\">=1.0\",\"page_status\":\"3\"}]");
        backend.recovery().businessConfig.put("chat_record_middle_page",
                "{\"go_counsel\":{\"title\":\"免费咨询\",\"title_sub\":\"\",\"onoff\":\"on\",\"service_url\":\"\",\"jump_status\":2}}");

        // main screen, home tab, "WeChat messages"
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> false, 600);
        main.homeFragment.getView().findViewById(R.id.ll_container_wx_msg).performClick();
        Intent listIntent = Screens.nextStarted(main, 3000);
        assertNotNull(listIntent);
        assertEquals(WxCoderListV2Activity.class.getName(), listIntent.getComponent().getClassName());

        WxCoderListV2Activity list = Robolectric.buildActivity(WxCoderListV2Activity.class, listIntent).setup().get();
        assertTrue(Screens.waitFor(() -> list.adapter.getData().size() == 3 && list.config != null, 10000));
        Screens.waitFor(() -> list.listView.findViewHolderForAdapterPosition(0) != null, 2000);
        list.listView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detailIntent = Screens.nextStarted(list, 5000);
        assertNotNull(detailIntent);
        assertEquals(WxCoderDetailV2Activity.class.getName(), detailIntent.getComponent().getClassName());

        WxCoderDetailV2Activity detail = Robolectric.buildActivity(WxCoderDetailV2Activity.class, detailIntent).setup().get();
        assertTrue(Screens.waitFor(() -> detail.goodsId != null && detail.configString != null
                && detail.freeOrderConfig != null, 10000));
        ((EditText) detail.findViewById(R.id.et_phone)).setText("13800138000");
        detail.findViewById(R.id.ll_container_pay).performClick();
        // the urgent-service notice, then the contact notice, each confirmed
        Dialog urgent = Screens.latestDialog();
        Screens.click(urgent, R.id.tv_ok);
        Dialog contact = Screens.latestDialog();
        assertTrue(contact != urgent);
        Screens.click(contact, R.id.tv_ok);

        // Alipay: the stand-in answers "cancelled", the order stays unpaid on the server
        assertTrue(Screens.waitFor(() -> PayTask.getRequestedOrderInfos().size() == 1, 10000));
        RecoveryRoutes.Order order = backend.recovery().orders.get(0);
        assertEquals(2, order.orderType);
        assertEquals("2", order.payChannel);
        assertEquals("13800138000", order.phone);
        assertEquals("39.90", order.money);
        assertEquals(1, order.payStatus);

        // the free consultation entry opens the free-order result page
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_free_order).getVisibility());
        // (the page drops taps closer than 500 ms on its clock)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        detail.findViewById(R.id.rl_free_order).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent result = Screens.nextStarted(detail, 3000);
        assertNotNull(result);
        assertEquals(FreeOrderResultActivity.class.getName(), result.getComponent().getClassName());
        FreeOrderResultActivity resultPage = Robolectric.buildActivity(FreeOrderResultActivity.class, result).setup().get();
        resultPage.findViewById(R.id.iv_navigation_bar_left).performClick();
        assertTrue(resultPage.isFinishing());
    }

    @Test
    public void bookAnEngineerFromTheMyPageAndLeaveThePaymentUnpaid() {
        // MyFragment opens the engineer appointment page without a bundle, but keeps its row
        // (ll_wx_recover) hidden in every mode, so no user reaches it from the main screen: the
        // test starts at the page
        OrderWxRecoverActivity page = Robolectric.buildActivity(OrderWxRecoverActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> page.adapter != null && page.adapter.getData().size() == 1, 10000));
        page.findViewById(R.id.ll_container_pay).performClick();
        assertNotNull(page.payPopup);
        page.payPopup.findViewById(R.id.ll_ali).performClick();

        assertTrue(Screens.waitFor(() -> PayTask.getRequestedOrderInfos().size() == 1, 10000));
        RecoveryRoutes.Order order = backend.recovery().orders.get(0);
        assertEquals("401", order.goodsId);
        assertEquals("2", order.payChannel);
        assertEquals("19.90", order.money);
        assertEquals(1, order.payStatus);
        assertTrue(PayTask.getRequestedOrderInfos().get(0).contains(order.sn));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi") // a phone-sized screen
    public void aFreeOrderFromTheHomeTabReachesTheServer() {
        SPCommonUtil.set("page_show_json", "[{\"channel\":\"" + HttpDataChannelUtil.getChannel(null)
                + "\",\"version\":\">=1.0\",\"page_status\":\"1\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> false, 600);
        main.homeFragment.getView().findViewById(R.id.ll_free_order).performClick();
        Intent next = Screens.nextStarted(main, 3000);
        assertNotNull(next);
        assertEquals(FreeWxOrderV2Activity.class.getName(), next.getComponent().getClassName());

        // the page binds the server's text setting ck63: its title, types and submit words
        FreeWxOrderV2Activity page = Robolectric.buildActivity(FreeWxOrderV2Activity.class, next).setup().get();
        assertTrue(Screens.waitFor(() -> page.recoverTypeAdapter.getData().size() == 3, 10000));
        assertEquals("免费预约恢复", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        TextView submit = page.findViewById(R.id.tv_btn_submit);
        assertEquals("免费提交预约", submit.getText().toString());
        Screens.assertWhollyShown("the submit button", submit);

        // WeChat friends (2), a phone number, submit: a free check order (3) on the server
        page.recoverTypeRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((EditText) page.findViewById(R.id.et_phone)).setText("13800138000");
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        page.findViewById(R.id.ll_container_pay).performClick();
        assertTrue(Screens.waitFor(() -> backend.recovery().orders.size() == 1, 10000));
        RecoveryRoutes.Order order = backend.recovery().orders.get(0);
        assertEquals(3, order.orderType);
        assertEquals(2, order.recoverType);
        assertEquals("13800138000", order.phone);
        assertTrue(Screens.waitFor(() -> page.submitSucceedDialog != null && page.submitSucceedDialog.isShowing(), 5000));
    }

    @Test
    public void thePayOrderPageShowsTheFreeConsultationTitleAndSubtitle() {
        backend.recovery().businessConfig.put("chat_record_middle_page",
                "{\"go_counsel\":{\"title\":\"免费咨询\",\"title_sub\":\"工程师在线解答\",\"onoff\":\"on\",\"service_url\":\"\",\"jump_status\":2}}");
        // the check result page opens it with the recovery page setting (recover way 2)
        RecoverPageConfigBean config = new Gson().fromJson("{\"service_explain\":{\"content_pay\":[]},"
                + "\"payment_agreement\":{\"title\":\"同意《支付协议》\",\"onoff\":\"on\"}}", RecoverPageConfigBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayWxOrderActivity.class)
                .putExtras(PayWxOrderActivity.newBundle(3, "", config));
        PayWxOrderActivity page = Robolectric.buildActivity(PayWxOrderActivity.class, intent).setup().get();
        assertTrue(Screens.waitFor(() -> page.freeOrderConfig != null, 10000));
        assertEquals("免费咨询", ((TextView) page.findViewById(R.id.tv_free_order)).getText().toString());
        assertEquals("工程师在线解答", ((TextView) page.findViewById(R.id.tv_free_order_sub)).getText().toString());
    }
}
