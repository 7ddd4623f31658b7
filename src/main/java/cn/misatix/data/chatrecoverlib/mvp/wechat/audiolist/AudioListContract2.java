/*
 * Declares the contract between an audio list screen and its presenter. View2 lists the callbacks
 * a view must offer for grouped and filtered audio lists, export results, previews, state changes
 * and a wheel progress dialog, and Presenter ties BasePresenter to that view type.
 */
package cn.misatix.data.chatrecoverlib.mvp.wechat.audiolist;

import android.content.Context;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.zenravio.picture.scanner.spirit.WxAudioBean;
import cn.misatix.data.chatrecoverlib.core.bean.AudioGroupBean;

import java.util.List;

/**
 * Only a holder for the two nested interfaces; it declares no fields or methods of its own.
 */
public class AudioListContract2 {
    /**
     * Extends BaseView, so any implementation also has to provide the BaseView members.
     */
    public interface View2 extends BaseView {
        // 显示音频分组列表
        void showGroupList(List<AudioGroupBean> audioGroupList);

        // 显示筛选后的音频分组
        void updateGroupList(List<AudioGroupBean> groupList);

        // 显示已记录的音频
        void appendAudios(List<WxAudioBean> audioItems);

        // 显示扫描到的待导出音频列表
        void showExportList(List<WxAudioBean> exportAudioList);

        // 显示某个用户的音频列表
        void setAudioList(List<WxAudioBean> audioList);

        // 显示筛选后的音频项
        void showFilteredAudios(List<WxAudioBean> filteredItems);

        // 显示选中的音频
        void showSelectedAudios(List<WxAudioBean> selectedItems);

        // 领取奖励后刷新导出入口
        void onExportEvent(Context context, int freeExportNum);

        // 显示导出成功的数量信息
        void showCount(Integer successCount);

        // 播放转换后的音频
        void openAudioPreview(String path);

        // 合并后的音频文件
        void onFileSelected(String mergeAudioPath);

        // 免费导出数量变化
        void onEmptyState();

        // 服务配置变化
        void onLoadStart();

        // 用户信息变化
        void updateUserInfo();

        // 反馈提交成功
        void onFinish();

        /**
         * Takes a progress value and a message to show next to it, and can be called again to
         * update both while the dialog stays open.
         */
        void showWheelProgressDialog(int progress, String msg);

        /**
         * Pairs with showWheelProgressDialog and dismisses the dialog it opened.
         */
        void closeWheelProgressDialog();
    }
    /**
     * Adds no methods of its own; the type argument binds the presenter to View2.
     */
    public interface Presenter extends BasePresenter<View2> {
    }
}
