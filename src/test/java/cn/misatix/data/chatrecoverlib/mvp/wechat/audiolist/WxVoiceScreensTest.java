package cn.misatix.data.chatrecoverlib.mvp.wechat.audiolist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.misatix.data.chatrecoverlib.R;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.picture.scanner.spirit.WxAudioBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/**
 * Job 12 through the screens: the WeChat voice screen finds the voice files WeChat left on the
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

        // the home / tools tab opens the screen without a bundle
        AudioListV2Activity screen = Robolectric.buildActivity(AudioListV2Activity.class).setup().get();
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
