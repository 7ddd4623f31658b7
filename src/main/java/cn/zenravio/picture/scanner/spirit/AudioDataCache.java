package cn.zenravio.picture.scanner.spirit;

import java.util.List;

/**
 * The WeChat voice list as recorded so far (every .amr file a scan has found), read back from the
 * record store so that names given by the user and converted files come with it.
 */
public class AudioDataCache {

    public static List<WxAudioBean> getAudioList() {
        return AudioRecordHelper.getRecoveredAudios();
    }
}
