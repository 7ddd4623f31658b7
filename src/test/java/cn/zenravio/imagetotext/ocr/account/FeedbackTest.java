package cn.zenravio.imagetotext.ocr.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.misatix.app.general.module.R;
import cn.misatix.app.general.module.mvp.feedback.FeedBackActivity;
import cn.misatix.app.general.module.mvp.feedback.FeedBackContract;
import cn.misatix.app.general.module.mvp.feedback.FeedBackPresenter;
import cn.misatix.app.general.module.mvp.feedback.ServiceFeedBackActivity;
import cn.misatix.data.business.base.mvp.service.CustomerServiceActivity;
import cn.misatix.data.business.base.mvp.webview.CommonStaticLoadWebviewActivity;
import cn.misatix.data.http.core.bean.my.UserFeedbackListBean;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.imagetotext.ocr.ui.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * Job 16, feedback and support from the My tab: on the feedback screen a signed-in user's
 * feedback is stored by the backend and listed back to them, and listing it marks the replies
 * read; a signed-out user's feedback is refused. The support screen lists the backend's help
 * questions and leads to the support feedback screen; the help row opens the help centre page.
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

    /** Main screen, My tab, the feedback row: the feedback screen. */
    private static FeedBackActivity feedbackFromTheMyTab() {
        Intent next = AccountSupport.tapMyRow(AccountSupport.mainOnMyTab(), R.id.ll_item_feedback);
        assertEquals(FeedBackActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(FeedBackActivity.class, next).setup().get();
    }

    /** On the feedback screen: "我要反馈", type, submit. */
    private static void submitFeedback(FeedBackActivity screen, String detail) {
        // the screen drops taps closer than 500 ms
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        screen.findViewById(R.id.ll_container_add).performClick();
        Screens.waitFor(() -> screen.feedBackDialog != null, 1000);
        screen.feedBackDialog.getDetailEdit().setText(detail);
        screen.feedBackDialog.getRelationEdit().setText("13800138000");
        Dialog dialog = Screens.showingDialogWith(R.id.btn_submit);
        dialog.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi") // a phone-sized screen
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

        // Signed in, main screen, My tab, "feedback"; on the feedback screen two feedbacks.
        AccountSupport.signInWithWeChat(host);
        FeedBackActivity screen = feedbackFromTheMyTab();
        Screens.waitFor(() -> backend.calls().contains("api/user/userFeedbackList"), 10000);
        // "我要反馈", submit with nothing typed: the empty check, nothing sent
        int calls = backend.calls().size();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        screen.findViewById(R.id.ll_container_add).performClick();
        Screens.showingDialogWith(R.id.btn_submit).findViewById(R.id.btn_submit).performClick();
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        Screens.waitFor(() -> false, 300);
        assertFalse(backend.calls().subList(calls, backend.calls().size()).contains("api/common/feedBackAdd"));
        submitFeedback(screen, "识别结果少了一行");
        assertTrue(Screens.waitFor(() -> backend.state.account.feedbacks.size() == 1, 10000));
        // the screen reloads its list after the submit
        assertTrue(Screens.waitFor(() -> screen.feedBackAdapter.getData().size() == 1, 10000));
        submitFeedback(screen, "导出的PDF没有页码");
        assertTrue(Screens.waitFor(() -> screen.feedBackAdapter.getData().size() == 2, 10000));
        AccountStoreHelper.replyToAll(backend, "已修复，请更新");

        // Opened again, the screen lists the feedbacks (the newest first) with their replies, and
        // reading them marks the replies read.
        FeedBackActivity reopened = feedbackFromTheMyTab();
        RecyclerView list = reopened.findViewById(R.id.recycler_view);
        assertTrue(Screens.waitFor(() -> reopened.feedBackAdapter.getData().size() == 2, 10000));
        UserFeedbackListBean item = reopened.feedBackAdapter.getData().get(1);
        assertEquals("识别结果少了一行", item.getContent());
        assertEquals("13800138000", item.getContact());
        assertEquals("已修复，请更新", item.getReply());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertFalse("the empty hint shows over the list", reopened.findViewById(R.id.tv_hit).isShown());
        // both rows on the screen at once, whole, and no 展开全部 under their short texts
        Screens.waitFor(() -> false, 300);
        for (int i = 0; i < 2; i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            assertNotNull("row " + i + " is not on the screen", row);
            Screens.assertWhollyShown("row " + i, row.itemView);
            assertFalse("展开全部 under a short question", row.itemView.findViewById(R.id.tv_expand_q).isShown());
            assertFalse("展开全部 under a short reply", row.itemView.findViewById(R.id.tv_expand_a).isShown());
        }
        assertTrue(Screens.waitFor(() -> backend.calls().contains("api/user/editUserAllUnreadFeedback"), 10000));
        assertFalse(backend.state.account.feedbacks.stream().anyMatch(f -> !f.read));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi") // a phone-sized screen
    public void answeredRowsShowTheirReplyTimeAfterTheListReloads() {
        AccountSupport.signInWithWeChat(host);
        FeedBackActivity screen = feedbackFromTheMyTab();
        Screens.waitFor(() -> backend.calls().contains("api/user/userFeedbackList"), 10000);
        submitFeedback(screen, "识别结果少了一行");
        assertTrue(Screens.waitFor(() -> screen.feedBackAdapter.getData().size() == 1, 10000));
        submitFeedback(screen, "导出的PDF没有页码");
        assertTrue(Screens.waitFor(() -> screen.feedBackAdapter.getData().size() == 2, 10000));
        AccountStoreHelper.replyToAll(backend, "已修复，请更新");

        // a third feedback reloads the list: the two answered feedbacks come in rows that showed
        // unanswered ones before
        submitFeedback(screen, "能否识别繁体字");
        assertTrue(Screens.waitFor(() -> screen.feedBackAdapter.getData().size() == 3, 10000));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        Screens.waitFor(() -> false, 300);
        for (int i = 1; i < 3; i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            assertNotNull("row " + i + " is not on the screen", row);
            assertEquals("已修复，请更新", screen.feedBackAdapter.getData().get(i).getReply());
            assertTrue("no reply time on row " + i, row.itemView.findViewById(R.id.tv_a_time).isShown());
        }
    }

    @Test
    public void supportListsTheHelpAndLeadsToFeedbackAndTheHelpPage() {
        AccountSupport.loadStartupConfig();
        MainActivity main = AccountSupport.mainOnMyTab();

        // My tab, "customer service": the help questions come from the backend
        Intent service = AccountSupport.tapMyRow(main, R.id.ll_item_service);
        assertEquals(CustomerServiceActivity.class.getName(), service.getComponent().getClassName());
        CustomerServiceActivity support = Robolectric.buildActivity(CustomerServiceActivity.class, service).setup().get();
        assertTrue(Screens.waitFor(() -> support.problemAdapter.getData().size() == 2, 10000));
        assertEquals("识别次数用完了怎么办？", support.problemAdapter.getData().get(0).getTitle());

        // its feedback row goes through the main screen to the support feedback screen
        Screens.waitFor(() -> false, 600);
        support.findViewById(R.id.ll_feedback).performClick();
        Intent feedback = Screens.nextStarted(main, 3000);
        assertNotNull(feedback);
        assertEquals(ServiceFeedBackActivity.class.getName(), feedback.getComponent().getClassName());

        // My tab, "help": the help centre page loads its link
        Intent help = AccountSupport.tapMyRow(main, R.id.ll_item_help);
        assertEquals(CommonStaticLoadWebviewActivity.class.getName(), help.getComponent().getClassName());
        CommonStaticLoadWebviewActivity page = Robolectric.buildActivity(CommonStaticLoadWebviewActivity.class, help).setup().get();
        assertEquals("帮助中心", ((TextView) page.findViewById(R.id.tv_navigation_bar_center)).getText().toString());
        WebView web = page.findViewById(R.id.webView);
        assertEquals(help.getStringExtra("key_link"), Shadows.shadowOf(web).getLastLoadedUrl());
    }
}
