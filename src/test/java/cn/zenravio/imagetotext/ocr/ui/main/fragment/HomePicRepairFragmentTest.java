package cn.zenravio.imagetotext.ocr.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.imagetotext.ocr.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The picture-repair home page: its tools ask for login first, then open with their type. */
@RunWith(RobolectricTestRunner.class)
public class HomePicRepairFragmentTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static AppCompatActivity host(HomePicRepairFragment page) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        Screens.waitFor(() -> false, 300);
        return host;
    }

    private static Intent tap(AppCompatActivity host, View page, int id) {
        Screens.waitFor(() -> false, 600);
        page.findViewById(id).performClick();
        Intent next = Screens.nextStarted(host, 3000);
        assertNotNull("nothing opened", next);
        return next;
    }

    @Test
    public void toolsAskForLoginThenOpenWithTheirType() {
        HomePicRepairFragment page = HomePicRepairFragment.newInstance();
        AppCompatActivity host = host(page);

        Intent login = tap(host, page.getView(), R.id.ll_container_pic_repair);
        assertEquals("cn.zenravio.imagetotext.ocr.ui.login.LoginActivity", login.getComponent().getClassName());

        SPUserUitl.set("token", "token-of-a-signed-in-user");
        Intent repair = tap(host, page.getView(), R.id.ll_container_pic_repair);
        assertEquals("cn.daltaro.zldkj.baselibrary.scaner.mvp.piccommoncreate.PicCommonCreateActivity",
                repair.getComponent().getClassName());
        assertEquals(1, repair.getIntExtra("key_from", 0));

        Intent resize = tap(host, page.getView(), R.id.ll_container_fd);
        assertEquals("cn.misatix.data.pictool.mvp.size.PicSizeAcitivty", resize.getComponent().getClassName());
    }
}
