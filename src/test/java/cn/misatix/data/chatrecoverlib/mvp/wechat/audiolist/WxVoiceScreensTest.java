package cn.misatix.data.chatrecoverlib.mvp.wechat.audiolist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.AudioGroupBean;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import cn.zenravio.backend.AccountStore;
import cn.zenravio.backend.BackendServer;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.imagetotext.ocr.ui.main.activity.MainActivity;
import cn.zenravio.picture.scanner.spirit.AudioRecordHelper;
import cn.zenravio.picture.scanner.spirit.DateFormatUtil;
import cn.zenravio.picture.scanner.spirit.TempPaths;
import cn.zenravio.picture.scanner.spirit.WxAudioBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

/**
 * Job 12 as a user runs it: the main screen's tools tab opens the WeChat voice screen, which finds
 * the voice files WeChat left on the storage and lists them by time; one sender's voices play as
 * MP3 in the preview screen; the selected voices are exported as one MP3 and handed on.
 */
@RunWith(RobolectricTestRunner.class)
public class WxVoiceScreensTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Taps a view after the double-tap guard (500 ms) has passed. */
    private static void tap(View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
    }

    private static View rowView(RecyclerView groups, int id) {
        assertTrue(Screens.waitFor(() -> groups.findViewHolderForAdapterPosition(0) != null, 3000));
        RecyclerView rows = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_audio);
        assertTrue(Screens.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null, 3000));
        return rows.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    /** An MP3 file starts with an ID3 tag or an MPEG audio frame sync. */
    private static boolean isMp3(File file) throws Exception {
        byte[] head = new byte[3];
        try (InputStream in = new FileInputStream(file)) {
            assertEquals(3, in.read(head));
        }
        return (head[0] == 'I' && head[1] == 'D' && head[2] == '3') || ((head[0] & 0xFF) == 0xFF && (head[1] & 0xE0) == 0xE0);
    }

    @Test
    public void voiceFilesAreListedPlayedAndExportedFromTheToolsTab() throws Exception {
        File voice2 = new File(Environment.getExternalStorageDirectory(),
                "Android/data/com.tencent.mm/MicroMsg/" + WxVoiceRecordTest.ACCOUNT + "/voice2/ab/cd");
        File first = WxVoiceRecordTest.amr(new File(voice2, "msg_1.amr"), 150);
        WxVoiceRecordTest.amr(new File(voice2, "msg_2.amr"), 50);
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getAbsolutePath());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // main screen -> tools tab -> WeChat voice
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> false, 300);
        tap(main.findViewById(cn.zenravio.imagetotext.ocr.R.id.ll_tab_file));
        assertTrue(Screens.waitFor(() -> main.fileFragment.isVisible(), 2000));
        tap(main.fileFragment.getView().findViewById(cn.zenravio.imagetotext.ocr.R.id.ll_wx_audio));
        Intent open = Screens.nextStarted(main, 3000);
        assertNotNull(open);
        assertEquals(AudioListV2Activity.class.getName(), open.getComponent().getClassName());

        AudioListV2Activity screen = Robolectric.buildActivity(AudioListV2Activity.class, open).setup().get();
        assertTrue(Screens.waitFor(() -> !screen.audioItems.isEmpty() && !screen.audioAdapter.getData().isEmpty(), 10000));
        assertEquals(2, screen.audioItems.size());
        List<WxAudioBean> listed = screen.audioAdapter.getData().get(0).getData();
        assertEquals(2, listed.size());
        assertEquals(3, durationOf(listed, first));
        assertTrue(Screens.visibleText(screen.getWindow().getDecorView()).contains("共2条"));

        // play: one sender's voices, a tap converts the voice to MP3 and the preview plays it
        tap(rowView(screen.audioRecycler, R.id.tv_only_watch));
        Intent personal = Screens.nextStarted(screen, 3000);
        assertEquals(PersonalAudioListActivity.class.getName(), personal.getComponent().getClassName());
        PersonalAudioListActivity person = Robolectric.buildActivity(PersonalAudioListActivity.class, personal).setup().get();
        assertTrue(Screens.waitFor(() -> person.adapter.getData().size() == 2, 10000));
        RecyclerView personRows = person.audioRecyclerView;
        assertTrue(Screens.waitFor(() -> personRows.findViewHolderForAdapterPosition(0) != null, 3000));
        tap(personRows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item));
        Intent preview = Screens.nextStarted(person, 20000);
        assertEquals(AudioPreviewActivity.class.getName(), preview.getComponent().getClassName());
        File mp3 = new File(preview.getStringExtra(AudioPreviewActivity.KEY_FOR_PATH));
        assertTrue(mp3.getName().endsWith(".mp3"));
        assertTrue(isMp3(mp3));
        // the player of the test's sandbox knows nothing of the file: it is told its length
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        AudioPreviewActivity player = Robolectric.buildActivity(AudioPreviewActivity.class, preview).setup().get();
        assertTrue(Screens.waitFor(() -> player.mediaPlayer != null && player.mediaPlayer.isPlaying(), 5000));
        assertEquals("00:03", player.totalTimeText.getText().toString());

        // export: all voices are selected and merged into one MP3, which is handed on
        tap(screen.findViewById(R.id.tv_navigation_bar_right));
        assertEquals(2, screen.audioAdapter.getSelectedItems().size());
        tap(screen.findViewById(R.id.tv_export));
        // export is for signed-in users: without a sign-in the login page opens
        Intent login = Screens.nextStarted(screen, 3000);
        assertEquals(Intent.ACTION_VIEW, login.getAction());
        // a signed-in member exports
        AccountStore.User user = backend.state.account.userFor("2", "openid-of-a-test-user");
        backend.state.tokens.put("token-of-a-signed-in-user", user.id);
        SPUserUitl.set("token", "token-of-a-signed-in-user");
        SPUserUitl.set("is_vip", 1);
        tap(screen.findViewById(R.id.tv_export));
        Intent handed = Screens.nextStarted(screen, 20000);
        assertNotNull(handed);
        assertEquals(Intent.ACTION_CHOOSER, handed.getAction());
        Intent send = handed.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(stream);
        assertTrue(stream.toString(), stream.getLastPathSegment().endsWith(".mp3"));
        File merged = new File(TempPaths.getMergeDir(), stream.getLastPathSegment());
        assertTrue(isMp3(merged));
        assertTrue(merged.length() > mp3.length());
    }

    @Test
    public void aVoiceConvertedAfterThePreviewClosedLeavesNoPlayer() throws Exception {
        // the old voice list opens the preview on the AMR file itself, which it converts to MP3
        File voice = WxVoiceRecordTest.amr(new File(Environment.getExternalStorageDirectory(), "voice/msg_5.amr"), 50);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AudioPreviewActivity.class)
                .putExtras(AudioPreviewActivity.createArguments(voice.getAbsolutePath()));
        ActivityController<AudioPreviewActivity> controller = Robolectric.buildActivity(AudioPreviewActivity.class, open).setup();
        AudioPreviewActivity preview = controller.get();
        controller.pause().stop().destroy();
        // the conversion may end only after the screen is closed: here it runs again after the close
        preview.convertInBackground();
        Screens.waitFor(() -> preview.mediaPlayer != null, 3000);
        assertNull(preview.mediaPlayer);
    }

    @Test
    public void voicesOfTwoDaysAreListedUnderTheirOwnDays() throws Exception {
        // one voice yesterday at 01:00, one the day before at 23:00: two hours apart, two days
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long today = day.getTimeInMillis();
        File voice2 = new File(Environment.getExternalStorageDirectory(),
                "Android/data/com.tencent.mm/MicroMsg/" + WxVoiceRecordTest.ACCOUNT + "/voice2/ab/cd");
        File yesterday = WxVoiceRecordTest.amr(new File(voice2, "msg_3.amr"), 50);
        File dayBefore = WxVoiceRecordTest.amr(new File(voice2, "msg_4.amr"), 50);
        assertTrue(yesterday.setLastModified(today - 23 * 3600_000L));
        assertTrue(dayBefore.setLastModified(today - 25 * 3600_000L));
        // found on an earlier visit: the screen lists the voices it has recorded
        AudioRecordHelper.recordFile(yesterday.getAbsolutePath());
        AudioRecordHelper.recordFile(dayBefore.getAbsolutePath());
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getAbsolutePath());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> false, 300);
        tap(main.findViewById(cn.zenravio.imagetotext.ocr.R.id.ll_tab_file));
        assertTrue(Screens.waitFor(() -> main.fileFragment.isVisible(), 2000));
        tap(main.fileFragment.getView().findViewById(cn.zenravio.imagetotext.ocr.R.id.ll_wx_audio));
        Intent open = Screens.nextStarted(main, 3000);
        AudioListV2Activity screen = Robolectric.buildActivity(AudioListV2Activity.class, open).setup().get();
        assertTrue(Screens.waitFor(() -> dayOf(screen, yesterday) != null && dayOf(screen, dayBefore) != null, 10000));

        assertEquals(DateFormatUtil.formatDate(yesterday.lastModified()), dayOf(screen, yesterday).getTitle());
        assertEquals(DateFormatUtil.formatDate(dayBefore.lastModified()), dayOf(screen, dayBefore).getTitle());
    }

    /** The day group the voice file is listed under. */
    private static AudioGroupBean dayOf(AudioListV2Activity screen, File file) {
        for (AudioGroupBean day : screen.audioAdapter.getData()) {
            if (durationOf(day.getData(), file) != -1) {
                return day;
            }
        }
        return null;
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
