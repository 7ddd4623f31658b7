package cn.misatix.data.chatrecoverlib.mvp.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.misatix.data.http.core.bean.order.RecoveryOrderBean;
import cn.zenravio.backend.RecoveryRoutes;
import cn.zenravio.imagetotext.ocr.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Rules of the recovery orders the order tab rests on: delete, comment, and what an order that
 * was never paid looks like.
 */
@RunWith(RobolectricTestRunner.class)
public class RecoveryOrderRulesTest {
    private OrderBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = OrderBackend.startSignedIn();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Records what the presenter tells the order list. */
    static class ListView implements RecoverOrderListContract.View {
        List<RecoveryOrderBean> orders;
        final List<Integer> deleted = new ArrayList<>();
        final List<Integer> notDeleted = new ArrayList<>();
        int comments;

        @Override
        public void showOrderList(List<RecoveryOrderBean> list) {
            orders = list;
        }

        @Override
        public void onCommentSuccess() {
            comments++;
        }

        @Override
        public void showDeleteSuccess(int pos) {
            deleted.add(pos);
        }

        @Override
        public void showDeleteFailure(int pos) {
            notDeleted.add(pos);
        }

        @Override
        public void showToast(String msg) {
        }
    }

    @Test
    public void deletingAnOrderTakesItOffTheListAndAnUnknownOneFails() {
        RecoveryRoutes.Order first = backend.addOrder(2, 1);
        RecoveryRoutes.Order second = backend.addOrder(3, 2);
        RecoverOrderListPresenter presenter = new RecoverOrderListPresenter();
        ListView view = new ListView();
        presenter.attachView(view);

        presenter.loadOrderList(1);
        assertTrue(Screens.waitFor(() -> view.orders != null, 10000));
        assertEquals(2, view.orders.size());
        // newest first, and an order never paid says so
        assertEquals(second.sn, view.orders.get(0).getSn());
        assertEquals("待支付", view.orders.get(1).getStatus_user_txt());

        presenter.deleteOrder(first.id, 1);
        assertTrue(Screens.waitFor(() -> view.deleted.size() == 1, 10000));
        assertEquals(Integer.valueOf(1), view.deleted.get(0));
        assertEquals(1, backend.recovery().orders.size());

        presenter.deleteOrder(first.id, 1);
        assertTrue(Screens.waitFor(() -> view.notDeleted.size() == 1, 10000));
        assertEquals(1, backend.recovery().orders.size());
        presenter.detachView();
    }
}
