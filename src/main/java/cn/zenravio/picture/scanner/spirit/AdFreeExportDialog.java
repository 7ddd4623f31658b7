package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;

import cn.misatix.data.http.core.event.adevent.ShowAdEvent;

/**
 * 看广告免费导出：告诉用户看一次广告可免费导出的数量，确认后请求在该广告位展示激励视频
 */
public class AdFreeExportDialog extends TipDialog {
    public int freeNum;
    public int adLocation;
    public String fileType;

    public AdFreeExportDialog(Activity activity) {
        super(activity);
        setButtons("取消", "看广告免费导出");
    }

    public void setData(int freeNum, int adLocation, String fileType) {
        this.freeNum = freeNum;
        this.adLocation = adLocation;
        this.fileType = fileType;
        // 1000000 stands for unlimited, as on the list pages
        setContent(freeNum >= 1000000 ? "观看一段视频广告\n即可无限导出" : "观看一段视频广告\n即可免费导出" + freeNum + "个文件");
    }

    public void init(int freeNum, int adLocation, String fileType) {
        setData(freeNum, adLocation, fileType);
    }

    public void setExportInfo(int freeNum, int adLocation, String fileType) {
        setData(freeNum, adLocation, fileType);
    }

    public void setFreeExportInfo(int freeNum, int adLocation, String fileType) {
        setData(freeNum, adLocation, fileType);
    }

    @Override
    public void onConfirmClick() {
        EventBus.getInstance().post(new ShowAdEvent(adLocation, activity, fileType));
    }
}
