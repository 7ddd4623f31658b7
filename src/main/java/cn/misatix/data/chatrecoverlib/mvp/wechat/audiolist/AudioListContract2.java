package cn.misatix.data.chatrecoverlib.mvp.wechat.audiolist;

import android.content.Context;

import cn.zenravio.picture.scanner.spirit.AudioItemBean;
import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.misatix.data.chatrecoverlib.core.bean.AudioGroupBean;

import java.util.List;

public class AudioListContract2 {
    /**
     * View callbacks for the audio list screen.
     */
    public interface View2 extends BaseView {
        // 显示音频分组列表
        void showGroupList(List<AudioGroupBean> audioGroupList);

        // 显示音频项
        void showItems(List<AudioItemBean> audioItems);

        // 显示待导出的音频列表
        void showExportList(List<AudioItemBean> exportAudioList);

        // 显示筛选后的音频项
        void showFilteredItems(List<AudioItemBean> filteredItems);

        // 显示音频详情
        void showDetails(List<AudioItemBean> allGroupItems);

        // 显示进度
        void showProgress(Context context, int progressPercentage);

        // 显示导出成功的数量信息
        void showExportCount(Integer successCount);

        // 显示音频列表
        void showList(List<AudioItemBean> audioList);

        // 显示音频分组
        void showGroupItems(List<AudioGroupBean> groupList);

        // 显示错误消息
        void showErrorMsg(String errorMsg);

        // 显示加载中的UI提示
        void showLoading();

        // 隐藏加载提示
        void hideLoading();

        // 显示错误信息
        void showError();

        // 显示消息
        void showMessage(String message);

        // 关闭loading
        void dismissLoading();


    }
    /**
     * The presenter adds no methods beyond those in BasePresenter.
     */
    public interface Presenter extends BasePresenter<View2> {
    }
}
