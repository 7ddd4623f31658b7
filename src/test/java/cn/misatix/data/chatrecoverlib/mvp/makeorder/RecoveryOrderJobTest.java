package cn.misatix.data.chatrecoverlib.mvp.makeorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cn.misatix.data.chatrecoverlib.mvp.order.OrderBackend;
import cn.misatix.data.chatrecoverlib.mvp.order.RecoverOrderListContract;
import cn.misatix.data.chatrecoverlib.mvp.order.RecoverOrderListPresenter;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.EngineerBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.order.RecoveryOrderBean;
import cn.misatix.data.http.core.bean.other.RecoverPageCheckConfigBean;
import cn.misatix.data.http.core.bean.other.TextConfigBean;
import cn.zenravio.backend.RecoveryRoutes;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.picture.scanner.spirit.AlipayResultParser;

import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 10: pick an engineer, make a paid WeChat chat-recovery order, pay with Alipay (the stand-in
 * answers "cancelled", so the order stays unpaid), see it in the order list, and see it paid only
 * after the payment is marked done on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class RecoveryOrderJobTest {
    private OrderBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = OrderBackend.startSignedIn();
        PayTask.reset();
    }

    @After
    public void tearDown() {
        PayTask.reset();
        backend.stop();
    }

    /** What the engineer list page is shown. */
    static class EngineerPage implements ConfigContract.View2 {
        List<EngineerBean> engineers;

        @Override
        public void showEngineers(List<EngineerBean> engineerBeans) {
            engineers = engineerBeans;
        }

        @Override
        public void showTextConfig(TextConfigBean textConfigBean) {
        }

        @Override
        public void showRecoverConfig(RecoverPageCheckConfigBean configBean) {
        }
    }

    /** What the engineer detail (order) page is shown. */
    static class OrderPage implements FreeWxOrderContract.MakeOrderView {
        GoodListBean goods;
        MakeOrderBean order;
        String payType;
        final List<CallbackGetOrderDetailBean> details = new ArrayList<>();
        final List<String> toasts = new ArrayList<>();

        @Override
        public void showOrderCode(String orderCode) {
        }

        @Override
        public void showPayInfo(MakeOrderBean makeOrderBean, String payType) {
            this.order = makeOrderBean;
            this.payType = payType;
        }

        @Override
        public void showMakeOrderResult(MakeOrderBean makeOrderBean) {
        }

        @Override
        public void showGoodList(GoodListBean goodListBean) {
            goods = goodListBean;
        }

        @Override
        public void showTextConfig(TextConfigBean textConfigBean) {
        }

        @Override
        public void showOrderStatus(int status) {
        }

        @Override
        public void showOrderDetail(CallbackGetOrderDetailBean bean) {
            details.add(bean);
        }

        @Override
        public void onDataEmpty() {
        }

        @Override
        public void showToast(String msg) {
            toasts.add(msg);
        }
    }

    static class OrderList implements RecoverOrderListContract.View {
        List<RecoveryOrderBean> orders;

        @Override
        public void showOrderList(List<RecoveryOrderBean> list) {
            orders = list;
        }

        @Override
        public void onCommentSuccess() {
        }

        @Override
        public void showDeleteSuccess(int pos) {
        }

        @Override
        public void showDeleteFailure(int pos) {
        }

        @Override
        public void showToast(String msg) {
        }
    }

    @Test
    public void aPaidEngineerOrderStaysUnpaidUntilThePaymentGoesThrough() {
        // the engineer list, filtered to senior engineers (level 4) for WeChat chat records (3)
        RecoverConfigPresenter engineers = new RecoverConfigPresenter();
        EngineerPage list = new EngineerPage();
        engineers.attachView(list);
        engineers.loadFilteredEngineers(4, "3");
        assertTrue(Screens.waitFor(() -> list.engineers != null, 10000));
        assertEquals(1, list.engineers.size());
        EngineerBean engineer = list.engineers.get(0);
        assertEquals(4, engineer.getLevel());

        // the detail page loads the senior engineer's goods and orders with Alipay (pay type "2")
        FreeWxOrderPresenter presenter = new FreeWxOrderPresenter();
        OrderPage page = new OrderPage();
        presenter.attachView(page);
        presenter.loadGoodsList(6, 21);
        assertTrue(Screens.waitFor(() -> page.goods != null, 10000));
        GoodListBean.GoodsPriceArrayBean goods = page.goods.getGoods_price_array().get(0);
        presenter.submitRecoveryOrder("3", "13800138000", "", "wxid_test", "test device", "", "请恢复上周的聊天记录",
                goods.getGoods_id(), "2", false);
        assertTrue(Screens.waitFor(() -> page.order != null, 10000));
        assertEquals("2", page.payType);
        RecoveryRoutes.Order made = backend.recovery().find(page.order.getOrder_sn());
        assertNotNull(made);
        assertEquals("99.90", made.money);

        // Alipay: the stand-in never pays, it answers "cancelled"
        String result = new PayTask(null).pay(page.order.getUrl(), true);
        assertEquals("6001", new AlipayResultParser(result).getResultStatus());
        assertEquals(page.order.getUrl(), PayTask.getRequestedOrderInfos().get(0));

        // the pay check says the order is not paid
        presenter.loadRecoveryOrderDetail(page.order.getOrder_sn());
        assertTrue(Screens.waitFor(() -> page.details.size() == 1, 10000));
        assertEquals(1, page.details.get(0).getPay_status());
        assertTrue(page.toasts.contains("支付失败"));

        // the order tab lists it as waiting for payment
        RecoverOrderListPresenter orders = new RecoverOrderListPresenter();
        OrderList tab = new OrderList();
        orders.attachView(tab);
        orders.loadOrderList(1);
        assertTrue(Screens.waitFor(() -> tab.orders != null, 10000));
        assertEquals(1, tab.orders.size());
        assertEquals(made.sn, tab.orders.get(0).getSn());
        assertEquals("待支付", tab.orders.get(0).getStatus_user_txt());
        assertEquals("99.90", tab.orders.get(0).getOrder_money());

        // only once the payment is marked done on the server does the order count as paid
        backend.recovery().markPaid(made.sn);
        presenter.loadRecoveryOrderDetail(made.sn);
        assertTrue(Screens.waitFor(() -> page.details.size() == 2, 10000));
        assertEquals(2, page.details.get(1).getPay_status());
        tab.orders = null;
        orders.loadOrderList(1);
        assertTrue(Screens.waitFor(() -> tab.orders != null, 10000));
        assertEquals("待处理", tab.orders.get(0).getStatus_user_txt());

        engineers.detachView();
        presenter.detachView();
        orders.detachView();
    }
}
