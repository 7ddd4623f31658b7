package cn.misatix.data.chatrecoverlib.mvp.wechat.audiolist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.zenravio.picture.scanner.spirit.AudioRecordHelper;
import cn.zenravio.picture.scanner.spirit.ChatAppType;
import cn.zenravio.picture.scanner.spirit.TimeRangePopup;
import cn.zenravio.picture.scanner.spirit.WxAudioBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** The rules the WeChat voice list rests on: play length, account key, names kept per account. */
@RunWith(RobolectricTestRunner.class)
public class WxVoiceRecordTest {

    static final String ACCOUNT = "0123456789abcdef0123456789abcdef";

    /** An AMR-NB file of the given number of 12.2 kbit/s frames (20 ms, 32 bytes each). */
    static File amr(File file, int frames) throws IOException {
        file.getParentFile().mkdirs();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("#!AMR\n".getBytes(StandardCharsets.ISO_8859_1));
        for (int i = 0; i < frames; i++) {
            byte[] frame = new byte[32];
            frame[0] = (byte) (7 << 3);
            out.write(frame);
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(out.toByteArray());
        }
        return file;
    }

    /** A WeChat SILK file: one byte, "#!SILK_V3", then packets of 2-byte length + data. */
    static File silk(File file, int packets) throws IOException {
        file.getParentFile().mkdirs();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write("#!SILK_V3".getBytes(StandardCharsets.ISO_8859_1));
        for (int i = 0; i < packets; i++) {
            out.write(20);
            out.write(0);
            out.write(new byte[20]);
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(out.toByteArray());
        }
        return file;
    }

    @Test
    public void playLengthIsCountedFromTheVoiceFrames() throws Exception {
        File dir = new File(ChatAppType.WX + "/MicroMsg/" + ACCOUNT + "/voice2/ab/cd");
        assertEquals(3, AudioRecordHelper.durationOf(amr(new File(dir, "msg_a.amr"), 150)));
        assertEquals(2, AudioRecordHelper.durationOf(silk(new File(dir, "msg_b.amr"), 100)));

        // A damaged file: after 100 frames comes a frame header of mode 9, which has no size.
        File damaged = amr(new File(dir, "msg_d.amr"), 101);
        byte[] bytes = Files.readAllBytes(damaged.toPath());
        bytes[6 + 100 * 32] = (byte) (9 << 3);
        Files.write(damaged.toPath(), bytes);
        // read on its own thread, so that a count that never ends fails the test instead of hanging it
        FutureTask<Long> length = new FutureTask<>(() -> AudioRecordHelper.durationOf(damaged));
        Thread reader = new Thread(length);
        reader.setDaemon(true);
        reader.start();
        assertEquals(2L, (long) length.get(20, TimeUnit.SECONDS));
    }

    @Test
    public void voiceFilesAreKeyedByTheirWeChatAccountAndTheNameGivenIsKept() throws IOException {
        File dir = new File(ChatAppType.WX + "/MicroMsg/" + ACCOUNT + "/voice2/12/34");
        File voice = amr(new File(dir, "msg_c.amr"), 50);
        assertEquals(ACCOUNT, AudioRecordHelper.userKeyOf(voice.getAbsolutePath()));

        AudioRecordHelper.recordFile(voice.getAbsolutePath());
        WxAudioBean before = AudioRecordHelper.fromFile(voice);
        assertNull(before.getShowName());

        AudioRecordHelper.saveShowName(ACCOUNT, "老王");
        List<WxAudioBean> ofAccount = AudioRecordHelper.getAudiosInDir(ACCOUNT);
        assertEquals(1, ofAccount.size());
        assertEquals("老王", ofAccount.get(0).getShowName());
        assertEquals(1, ofAccount.get(0).getDuration());
        assertTrue(AudioRecordHelper.getAudiosInDir("someoneelse").isEmpty());
    }

    @Test
    public void timeRangeStartsAtMidnightOfTheFirstDayAndEndsAfterNow() {
        long now = 1_700_000_000_000L;
        long[] today = TimeRangePopup.rangeOf(1, now);
        long[] week = TimeRangePopup.rangeOf(7, now);
        long[] all = TimeRangePopup.rangeOf(0, now);
        assertTrue(today[0] < now && now < today[1]);
        assertEquals(6L * 24 * 3600 * 1000, today[0] - week[0]);
        assertEquals(0, all[0]);
    }
}
