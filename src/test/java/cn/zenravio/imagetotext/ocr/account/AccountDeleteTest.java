package cn.zenravio.imagetotext.ocr.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.misatix.app.general.module.mvp.permissionset.PermissionSettingActivity;

import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.imagetotext.ocr.ui.main.activity.MainActivity;
import cn.zenravio.imagetotext.ocr.ui.my.activity.AppSetActivity;
import cn.zenravio.imagetotext.ocr.ui.my.activity.ComboActivity;
import cn.zenravio.imagetotext.ocr.ui.my.activity.DelUserActivity;
import cn.zenravio.imagetotext.ocr.ui.my.activity.NumberUsedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 17, account: the My tab's usage row shows today's counts and the settings list the
 * permissions, every row whole on a phone's screen; from the My tab's settings,
 * logging out ends the session but keeps the user; deleting the account ends the session and
 * removes the user on the backend, so the same sign-in later makes a new user.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountDeleteTest {
    private BackendServer backend;
    private Activity host;

    @Before
    public void start() throws Exception {
        backend = BackendServer.start();
        // Earlier tests of the same run may have left a session in the user prefs.
        SPUserUitl.clearLocalData();
        AccountSupport.loadStartupConfig();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Taps a view (the screens drop taps closer than 500 ms) and gives the screen it opened. */
    private static Intent tap(Activity screen, View root, int id) {
        Screens.waitFor(() -> false, 600);
        root.findViewById(id).performClick();
        Intent next = Screens.nextStarted(screen, 3000);
        assertNotNull("nothing opened", next);
        return next;
    }

    /** Main screen, My tab, the settings icon. */
    private static AppSetActivity openSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> false, 600);
        main.findViewById(R.id.ll_tab_my).performClick();
        Screens.waitFor(() -> main.myFragment.isVisible(), 2000);
        Intent settings = tap(main, main.myFragment.getView(), R.id.iv_set);
        assertEquals(AppSetActivity.class.getName(), settings.getComponent().getClassName());
        return Robolectric.buildActivity(AppSetActivity.class, settings).setup().get();
    }

    /** The list shows these names, each row whole on the screen. */
    private static void assertRowsWhole(RecyclerView list, int nameId, String... names) {
        Screens.waitFor(() -> false, 300);
        assertEquals(names.length, list.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            assertNotNull(names[i] + " is not on the screen", row);
            Screens.assertWhollyShown(names[i], row.itemView);
            assertEquals(names[i], ((TextView) row.itemView.findViewById(nameId)).getText().toString());
        }
    }

    private static void confirmLatestDialog() {
        Dialog confirm = Screens.latestDialog();
        assertTrue(confirm.isShowing());
        Screens.click(confirm, R.id.tv_confirm_dialog_confirm);
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi") // a phone-sized screen
    public void deletingTheAccountEndsItAndLoggingOutKeepsIt() {
        AccountSupport.signInWithWeChat(host);
        String firstUser = (String) SPUserUitl.get(SPUserUitl.USER_ID, "");

        // My tab, the usage row: the main screen fetched the user's counts; the page lists today's
        // counts per recognition kind and its right button leads to the VIP page.
        MainActivity main = AccountSupport.mainOnMyTab();
        assertTrue(Screens.waitFor(() -> backend.calls().contains("api/Account/getUserAccountNumList"), 10000));
        Intent usage = AccountSupport.tapMyRow(main, R.id.ll_container_detail);
        assertEquals(NumberUsedActivity.class.getName(), usage.getComponent().getClassName());
        NumberUsedActivity counts = Robolectric.buildActivity(NumberUsedActivity.class, usage).setup().get();
        assertRowsWhole(counts.recyclerView, R.id.tv_name, "文字识别", "身份证识别", "银行卡识别", "名片识别",
                "驾驶证识别", "手写识别", "增值税发票识别", "出租车票识别", "营业执照识别");
        Intent vip = tap(counts, counts.getWindow().getDecorView(), R.id.tv_navigation_bar_right);
        assertEquals(ComboActivity.class.getName(), vip.getComponent().getClassName());

        // Settings: log out and confirm; the My tab no longer shows the user's name and uid.
        View my = main.myFragment.getView();
        assertTrue(my.findViewById(R.id.tv_name).isShown() && my.findViewById(R.id.tv_uid).isShown());
        AppSetActivity settings = openSettings();
        Intent permissions = tap(settings, settings.getWindow().getDecorView(), R.id.ll_item_permission);
        PermissionSettingActivity permissionPage = Robolectric.buildActivity(PermissionSettingActivity.class, permissions).setup().get();
        assertRowsWhole(permissionPage.recyclerView, R.id.tv_permission_name, "读取存储卡权限", "写入存储卡权限", "获取相机权限");
        settings.findViewById(R.id.btn_logout).performClick();
        confirmLatestDialog();
        assertTrue(Screens.waitFor(() -> !SimplifyUtil.checkLogin(), 10000));
        assertTrue(backend.calls().contains("api/login/logout"));
        assertFalse(my.findViewById(R.id.tv_name).isShown() || my.findViewById(R.id.tv_uid).isShown());
        AccountSupport.signInWithWeChat(host);
        assertEquals(firstUser, SPUserUitl.get(SPUserUitl.USER_ID, ""));

        // Settings: delete the account and confirm; the app goes back to the main screen.
        AppSetActivity again = openSettings();
        Intent unsubscribe = tap(again, again.getWindow().getDecorView(), R.id.ll_item_unsubscribe);
        assertEquals(DelUserActivity.class.getName(), unsubscribe.getComponent().getClassName());
        DelUserActivity delete = Robolectric.buildActivity(DelUserActivity.class, unsubscribe).setup().get();
        delete.findViewById(R.id.btn_submit).performClick();
        confirmLatestDialog();
        Intent back = Screens.nextStarted(delete, 10000);
        assertNotNull(back);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertFalse(SimplifyUtil.checkLogin());
        assertTrue(backend.state.account.users.get(Integer.parseInt(firstUser)).deleted);

        AccountSupport.signInWithWeChat(host);
        assertNotEquals(firstUser, SPUserUitl.get(SPUserUitl.USER_ID, ""));
    }
}
