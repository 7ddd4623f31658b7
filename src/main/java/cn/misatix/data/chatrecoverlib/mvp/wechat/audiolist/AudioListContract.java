package cn.misatix.data.chatrecoverlib.mvp.wechat.audiolist;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.misatix.data.chatrecoverlib.core.bean.AudioBean;

import java.util.List;

public class AudioListContract {
    /**
     * View callbacks for the audio list screen.
     */
    public interface View2 extends BaseView {

        void showLoading5();

        void showAudioItems(List<AudioBean> audioBeans);

        void showAudioGroups(List<AudioBean> audioBeans);

        void showExportCount(Integer count);
    }

    /**
     * Presenter bound to View2.
     */
    public interface Presenter extends BasePresenter<View2> {
    }
}
