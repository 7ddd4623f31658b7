package cn.misatix.data.chatrecoverlib.mvp.wechat.audiolist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.misatix.data.chatrecoverlib.R;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.imagetotext.ocr.ui.main.fragment.FindFragment;
import cn.zenravio.picture.scanner.spirit.WxAudioBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.List;

/**
 * Job 12 through the screens: the tools tab opens the WeChat voice screen, which finds the voice files WeChat left on the
 * storage, lists them by time, and a tap on one hands the file on (to share / play).
 */
@RunWith(RobolectricTestRunner.class)
public class WxVoiceScreensTest {

    @Test
    public void voiceFilesOnTheStorageAreListedAndOneIsHandedOn() throws Exception {
        File voice2 = new File(Environment.getExternalStorageDirectory(),
                "Android/data/com.tencent.mm/MicroMsg/" + WxVoiceRecordTest.ACCOUNT + "/voice2/ab/cd");
        File first = WxVoiceRecordTest.amr(new File(voice2, "msg_1.amr"), 150);
        WxVoiceRecordTest.amr(new File(voice2, "msg_2.amr"), 50);

        // the tools tab's WeChat voice entry opens the screen (all-files storage access given)
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getAbsolutePath());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FindFragment tools = FindFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();
        Screens.waitFor(() -> false, 600);
        tools.getView().findViewById(R.id.ll_wx_audio).performClick();
        Intent open = Screens.nextStarted(host, 3000);
        assertNotNull(open);
        assertEquals(AudioListV2Activity.class.getName(), open.getComponent().getClassName());

        AudioListV2Activity screen = Robolectric.buildActivity(AudioListV2Activity.class, open).setup().get();
        assertTrue(Screens.waitFor(() -> !screen.audioItems.isEmpty() && !screen.audioAdapter.getData().isEmpty(), 10000));
        assertEquals(2, screen.audioItems.size());
        List<WxAudioBean> listed = screen.audioAdapter.getData().get(0).getData();
        assertEquals(2, listed.size());
        assertEquals(3, durationOf(listed, first));
        assertTrue(Screens.visibleText(screen.getWindow().getDecorView()).contains("共2条"));

        // a tap on the voice row hands the file on
        RecyclerView group = screen.audioRecycler;
        Screens.waitFor(() -> group.findViewHolderForAdapterPosition(0) != null, 2000);
        RecyclerView rows = group.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_audio);
        Screens.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null, 2000);
        View row = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item);
        row.performClick();
        Intent handed = Screens.nextStarted(screen, 5000);
        assertNotNull(handed);
        assertEquals(Intent.ACTION_CHOOSER, handed.getAction());
        Intent send = handed.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    private static long durationOf(List<WxAudioBean> listed, File file) {
        for (WxAudioBean bean : listed) {
            if (file.getAbsolutePath().equals(bean.getPath())) {
                return bean.getDuration();
            }
        }
        return -1;
    }
}
