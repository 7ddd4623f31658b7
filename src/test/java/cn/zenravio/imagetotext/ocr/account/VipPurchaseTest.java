package cn.zenravio.imagetotext.ocr.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.other.PurchaseHistoryBean;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.picture.scanner.spirit.AlipayResultParser;
import cn.zenravio.picture.scanner.spirit.ComboContract;
import cn.zenravio.picture.scanner.spirit.PayPresenter;

import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Job 15, buy VIP: the goods come from the backend, an order is made only for a signed-in user,
 * the Alipay stand-in leaves it unpaid, and the user becomes VIP only once the order is paid.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {
    private BackendServer backend;
    private Activity host;

    /** The VIP page's side of PayPresenter, keeping what it was told. */
    static final class ComboView implements ComboContract.View2 {
        volatile GoodListBean goods;
        volatile MakeOrderBean order;
        volatile String orderPayType;
        volatile String loginNeededFor;
        volatile UserDetailBean detail;

        @Override public void copyToClipboard(String text) { }
        @Override public void onGoodsPriceLoaded(GoodListBean bean) { }
        @Override public void onServiceConfigUpdated() { }
        @Override public void onPurchaseHistoryLoaded(List<PurchaseHistoryBean> data) { }
        @Override public void onLoadError() { }
        @Override public void onLoadComplete() { }
        @Override public void onGoodsListLoaded(GoodListBean bean) { goods = bean; }
        @Override public void onUserInfoUpdated() { }
        @Override public void onVipStatusChanged(int status) { }
        @Override public void onOrderDetailLoaded(CallbackGetOrderDetailBean bean) { }
        @Override public void onPayUrlReceived(String payType) { loginNeededFor = payType; }
        @Override public void onPayFinished() { }
        @Override public void onUserDetailLoaded(UserDetailBean bean) { detail = bean; }
        @Override public void onOrderMade(MakeOrderBean orderBean, String payType) {
            order = orderBean;
            orderPayType = payType;
        }
    }

    @Before
    public void start() throws Exception {
        backend = BackendServer.start();
        // Earlier tests of the same run may have left a session in the user prefs.
        SPUserUitl.clearLocalData();
        PayTask.reset();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void anAlipayOrderStaysUnpaidAndVipComesOnlyWithPayment() throws Exception {
        ComboView view = new ComboView();
        PayPresenter presenter = new PayPresenter();
        presenter.attachView(view);

        presenter.makeOrderOfVip("101", "2");
        assertEquals("2", view.loginNeededFor);
        assertFalse(backend.calls().contains("api/pay.vip.pay/makeOrder"));

        AccountSupport.signInWithWeChat(host);
        presenter.loadGoodsList();
        assertTrue(Screens.waitFor(() -> view.goods != null, 10000));
        GoodListBean.GoodsPriceArrayBean first = view.goods.getGoods_price_array().get(0);
        assertEquals("101", first.getGoods_id());

        presenter.makeOrderOfVip(first.getGoods_id(), "2");
        assertTrue(Screens.waitFor(() -> view.order != null, 10000));
        assertEquals("2", view.orderPayType);
        String answer = new PayTask(host).pay(view.order.getUrl(), true);
        assertEquals("6001", new AlipayResultParser(answer).getResultStatus());
        assertEquals(1, backend.state.account.orders.get(view.order.getOrder_sn()).payStatus);

        presenter.userDetail();
        assertTrue(Screens.waitFor(() -> view.detail != null, 10000));
        assertFalse(SimplifyUtil.checkIsGoh());

        backend.state.account.markPaid(view.order.getOrder_sn());
        view.detail = null;
        presenter.userDetail();
        assertTrue(Screens.waitFor(() -> view.detail != null && SimplifyUtil.checkIsGoh(), 10000));
        presenter.detachView();
    }
}
