/*
 * Defines the contract between an audio-list screen and its presenter. The view shows a loading
 * state, single audio items, grouped audio and an export count. The presenter loads, filters and
 * exports audio and submits feedback text with a contact. The BasePresenter type parameter binds
 * the presenter to this view type.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.audiolist;

import android.app.Activity;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.misatix.data.chatrecoverlib.core.bean.AudioBean;

import java.util.List;

public class AudioListContract {
    public interface View2 extends BaseView {

        void showLoading5();

        void showAudioItems(List<AudioBean> audioBeans);

        void showAudioGroups(List<AudioBean> audioBeans);

        void showExportCount(Integer count);
    }

    public interface Presenter extends BasePresenter<View2> {
        void feedBackAdd(String content, String contact);

        void filterAudios(List<AudioBean> audioBeans, int sortType, long starTime, long endTime, long minsize, long maxsize, boolean filterEnabled);

        void loadAudios();

        void exportAudios(Activity activity, List<AudioBean> audios);
    }
}
