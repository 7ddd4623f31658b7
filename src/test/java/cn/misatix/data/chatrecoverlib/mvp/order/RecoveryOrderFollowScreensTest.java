package cn.misatix.data.chatrecoverlib.mvp.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.http.core.utils.HttpDataChannelUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.zenravio.backend.RecoveryRoutes;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.imagetotext.ocr.ui.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job "follow" of the chat-recovery orders from the main screen: the order tab lists the user's
 * orders, a tap opens the order's detail page, the finished order is rated there, and an order is
 * deleted from the tab.
 */
@RunWith(RobolectricTestRunner.class)
public class RecoveryOrderFollowScreensTest {
    private OrderBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = OrderBackend.startSignedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void listOpenRateAndDeleteAnOrder() {
        RecoveryRoutes.Order done = backend.addOrder(2, 12);
        done.engineerSn = "E1001";
        RecoveryRoutes.Order waiting = backend.addOrder(2, 1);

        // The order tab shows with the stored subscribe-order flag (nothing in the app writes it;
        // here it is the stored setting) outside the recovery home's page status 3.
        SPCommonUtil.set("check_mode", 0);
        SPCommonUtil.set("page_show_json", "[{\"channel\":\"" + HttpDataChannelUtil.getChannel(null)
                + "\",\"version\":\">=1.0\",\"page_status\":\"1\"}]");
        SPCommonUtil.set("is_have_subscribe_order", true);

        // main screen, the order tab
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> false, 600);
        assertEquals(View.VISIBLE, host.llTabOrder.getVisibility());
        host.llTabOrder.performClick();
        WxOrderListFragment tab = host.orderFragment;
        assertTrue(Screens.waitFor(tab::isVisible, 2000));
        assertTrue(Screens.waitFor(() -> tab.orderAdapter.getData().size() == 2, 10000));

        // a tap on the finished order opens its detail page
        int donePos = tab.orderAdapter.getData().get(0).getId() == done.id ? 0 : 1;
        RecyclerView list = tab.recyclerView;
        Screens.waitFor(() -> list.findViewHolderForAdapterPosition(donePos) != null, 2000);
        list.findViewHolderForAdapterPosition(donePos).itemView.performClick();
        Intent detailIntent = Screens.nextStarted(host, 5000);
        assertNotNull(detailIntent);
        assertEquals(WxOrderDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        WxOrderDetailActivity detail = Robolectric.buildActivity(WxOrderDetailActivity.class, detailIntent).setup().get();
        assertTrue(Screens.waitFor(() -> done.sn.equals(detail.snText.getText().toString()), 10000));

        // rate the engineer of the finished order
        assertNull(done.comment);
        detail.findViewById(R.id.tv_evaluate).performClick();
        Screens.waitFor(() -> detail.engineerDialog != null, 1000);
        ((RadioButton) detail.engineerDialog.dialog.findViewById(R.id.rb_level_good)).setChecked(true);
        ((EditText) detail.engineerDialog.dialog.findViewById(R.id.ed_content)).setText("恢复得很完整");
        detail.engineerDialog.dialog.findViewById(R.id.tv_btn_submit).performClick();
        assertTrue(Screens.waitFor(() -> done.comment != null, 10000));
        assertEquals("满意;恢复得很完整", done.comment);
        assertEquals(13, done.statusAdmin);

        // delete the other order from the tab
        int waitingPos = 1 - donePos;
        Screens.waitFor(() -> list.findViewHolderForAdapterPosition(waitingPos) != null, 2000);
        list.findViewHolderForAdapterPosition(waitingPos).itemView.findViewById(R.id.iv_del).performClick();
        assertTrue(Screens.waitFor(() -> tab.orderAdapter.getData().size() == 1, 10000));
        assertNull(backend.recovery().find(waiting.sn));
        assertEquals(done.sn, tab.orderAdapter.getData().get(0).getSn());
    }
}
