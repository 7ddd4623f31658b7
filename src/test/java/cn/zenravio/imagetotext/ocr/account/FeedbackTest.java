package cn.zenravio.imagetotext.ocr.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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

import java.util.List;

/**
 * Job 16, send feedback: a signed-in user's feedback is stored by the backend and listed back to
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
        FeedbackView view = new FeedbackView();
        FeedBackPresenter presenter = new FeedBackPresenter();
        presenter.attachView(view);

        presenter.feedBackAdd("13800138000", "识别结果少了一行");
        Screens.waitFor(() -> backend.calls().contains("api/common/feedBackAdd"), 10000);
        Screens.waitFor(() -> false, 300);
        assertEquals(0, view.submitted);
        assertTrue(backend.state.account.feedbacks.isEmpty());

        AccountSupport.signInWithWeChat(host);
        presenter.feedBackAdd("13800138000", "识别结果少了一行");
        assertTrue(Screens.waitFor(() -> view.submitted == 1, 10000));
        AccountStoreHelper.replyToAll(backend, "已修复，请更新");

        presenter.loadFeedBackList(1);
        assertTrue(Screens.waitFor(() -> view.list != null, 10000));
        assertEquals(1, view.list.size());
        assertEquals("识别结果少了一行", view.list.get(0).getContent());
        assertEquals("13800138000", view.list.get(0).getContact());
        assertEquals("已修复，请更新", view.list.get(0).getReply());
        assertTrue(Screens.waitFor(() -> backend.calls().contains("api/user/editUserAllUnreadFeedback"), 10000));
        assertFalse(backend.state.account.feedbacks.stream().anyMatch(f -> !f.read));
        presenter.detachView();
    }
}
