package cn.misatix.data.recover.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.bean.other.ScanFilePathBean;
import cn.misatix.data.recover.core.mvp.reccover.aduio.AudioRecoverListNewActivity;
import cn.misatix.data.recover.core.recover.dao.FileScanDataDao;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.picture.scanner.spirit.ConfigUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job 9, finding deleted audio: the tools tab of the main screen opens the audio list, which
 * scans the server's audio paths for audio files, lists them and plays the one tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioRecoverScreenTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void audioListScansStorageAndPlaysTheTappedFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageScanTest.grantStorage(app);
        File root = Environment.getExternalStorageDirectory();
        ScanFilePathBean.FilePathBean audio = new ScanFilePathBean.FilePathBean();
        audio.setScan_all(Arrays.asList("/Music", "/Recordings"));
        ScanFilePathBean config = new ScanFilePathBean();
        config.setAduio(audio);
        ConfigUtil.saveScanFilePath(config);
        File song = VideoRecoverScreenTest.file(new File(root, "Music/old"), "song.mp3", 40 * 1024);
        File memo = VideoRecoverScreenTest.file(new File(root, "Recordings"), "memo.m4a", 36 * 1024);
        // not audio
        File clip = VideoRecoverScreenTest.file(new File(root, "Music"), "clip.mp4", 50 * 1024);
        // the phone's player knows the song's length
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(65_000, 0));

        Intent started = FindTab.tap(cn.zenravio.imagetotext.ocr.R.id.ll_container_audio);
        assertEquals(AudioRecoverListNewActivity.class.getName(), started.getComponent().getClassName());

        FileScanDataDao[] scan = VideoRecoverScreenTest.holdScanOf(app, AudioRecoverListNewActivity.class);
        AudioRecoverListNewActivity list = Robolectric.buildActivity(AudioRecoverListNewActivity.class, started).setup().get();
        assertNotNull(scan[0]);
        assertTrue("scan did not drain", VideoRecoverScreenTest.endWhenDrained(scan[0]));
        boolean filled = Screens.waitFor(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return list.fileAdapter.getData().size() >= 2;
        }, 10000);
        assertTrue("list not filled: " + list.fileAdapter.getData().size() + " of "
                + scan[0].getSelectBeans().size(), filled);

        List<String> listed = new ArrayList<>();
        for (FileSelectBean bean : list.fileAdapter.getData()) {
            listed.add(bean.getFile().getAbsolutePath());
        }
        assertTrue(listed.toString(), listed.contains(song.getAbsolutePath()));
        assertTrue(listed.toString(), listed.contains(memo.getAbsolutePath()));
        assertTrue(listed.toString(), !listed.contains(clip.getAbsolutePath()));
        assertEquals("手机音频", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());

        int index = listed.indexOf(song.getAbsolutePath());
        assertTrue("row not laid out", Screens.waitFor(() -> list.recyclerView.findViewHolderForAdapterPosition(index) != null, 5000));
        list.recyclerView.findViewHolderForAdapterPosition(index).itemView.performClick();
        Screens.waitFor(() -> false, 200);
        assertNotNull("no player", list.audioPlayer);
        assertTrue(list.audioPlayer.dialog.isShowing());
        assertEquals("song.mp3", list.audioPlayer.titleText.getText().toString());
        assertTrue("not playing", list.audioPlayer.isPlaying());
        assertEquals("暂停", list.audioPlayer.playText.getText().toString());
    }
}
