package cn.zenravio.imagetotext.ocr.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.misatix.app.general.module.R;
import cn.misatix.app.general.module.mvp.feedback.FeedBackActivity;
import cn.misatix.app.general.module.mvp.feedback.FeedBackContract;
import cn.misatix.app.general.module.mvp.feedback.FeedBackPresenter;
import cn.misatix.data.http.core.bean.my.UserFeedbackListBean;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Job 16, send feedback: on the feedback screen a signed-in user's feedback is stored by the backend and listed back to
 * them, and listing it marks the replies read; a signed-out user's feedback is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private BackendServer backend;
    private Activity host;

    /** The feedback screen's side of FeedBackPresenter. */
    static final class FeedbackView implements FeedBackContract.FeedBackView {
        volatile List<UserFeedbackListBean> list;
        volatile int submitted;

        @Override
        public void showFeedBackList(List<UserFeedbackListBean> infos) {
            list = infos;
        }

        @Override
        public void onLoginCheck() {
            submitted++;
        }

        @Override
        public void onServiceConfigUpdated() {
        }
    }

    @Before
    public void start() throws Exception {
        backend = BackendServer.start();
        // Earlier tests of the same run may have left a session in the user prefs.
        SPUserUitl.clearLocalData();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void feedbackIsStoredListedAndMarkedRead() {
        // A signed-out user's feedback is refused by the backend.
        FeedbackView view = new FeedbackView();
        FeedBackPresenter presenter = new FeedBackPresenter();
        presenter.attachView(view);
        presenter.feedBackAdd("13800138000", "识别结果少了一行");
        Screens.waitFor(() -> backend.calls().contains("api/common/feedBackAdd"), 10000);
        Screens.waitFor(() -> false, 300);
        assertEquals(0, view.submitted);
        assertTrue(backend.state.account.feedbacks.isEmpty());
        presenter.detachView();

        // Signed in, on the feedback screen: "我要反馈", type, submit.
        AccountSupport.signInWithWeChat(host);
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        Screens.waitFor(() -> backend.calls().contains("api/user/userFeedbackList"), 10000);
        screen.findViewById(R.id.ll_container_add).performClick();
        Screens.waitFor(() -> screen.feedBackDialog != null, 1000);
        screen.feedBackDialog.getDetailEdit().setText("识别结果少了一行");
        screen.feedBackDialog.getRelationEdit().setText("13800138000");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.waitFor(() -> backend.state.account.feedbacks.size() == 1, 10000));
        // the screen reloads its list after the submit
        assertTrue(Screens.waitFor(() -> screen.feedBackAdapter.getData().size() == 1, 10000));
        AccountStoreHelper.replyToAll(backend, "已修复，请更新");

        // Opened again, the screen lists the feedback with its reply, and reading it marks the
        // replies read.
        FeedBackActivity reopened = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        RecyclerView list = reopened.findViewById(R.id.recycler_view);
        assertTrue(Screens.waitFor(() -> reopened.feedBackAdapter.getData().size() == 1, 10000));
        UserFeedbackListBean item = reopened.feedBackAdapter.getData().get(0);
        assertEquals("识别结果少了一行", item.getContent());
        assertEquals("13800138000", item.getContact());
        assertEquals("已修复，请更新", item.getReply());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(Screens.waitFor(() -> backend.calls().contains("api/user/editUserAllUnreadFeedback"), 10000));
        assertFalse(backend.state.account.feedbacks.stream().anyMatch(f -> !f.read));
    }
}
