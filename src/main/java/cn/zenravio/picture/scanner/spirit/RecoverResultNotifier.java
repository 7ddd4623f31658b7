package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 导出 / 删除完成后的结果提示：打开“恢复成功”页（深链接 reSuccess），
 * 没有能打开该链接的页面时改为提示文字，并在给了评分弹窗时邀请评分。
 * fileType：1 照片、2 视频、3 文档、4 音频、5 压缩包；sourceType 是结果来源（recover_success_recover 导出，
 * recover_success_delete_files 删除）。
 */
public class RecoverResultNotifier {
    private static final RecoverResultNotifier INSTANCE = new RecoverResultNotifier();

    public static RecoverResultNotifier getInstance() {
        return INSTANCE;
    }

    public void showResult(Activity activity, int fileType, String hint, String sourceType, int fileNum, RatingDialog ratingDialog) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String url = PackageRouter.getReSuccessUrl(hint, minorHint(fileType, sourceType), sourceType, fileNum);
        Intent intent = TextUtils.isEmpty(url) ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (intent == null || intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtil.show(hint);
            if (ratingDialog != null) {
                ratingDialog.showDialog();
            }
            return;
        }
        activity.startActivity(intent);
    }

    public void show(Activity activity, int fileType, String hint, String sourceType, int fileNum, RatingDialog ratingDialog) {
        showResult(activity, fileType, hint, sourceType, fileNum, ratingDialog);
    }

    public void send(Activity activity, int fileType, String hint, String sourceType, int fileNum, RatingDialog ratingDialog) {
        showResult(activity, fileType, hint, sourceType, fileNum, ratingDialog);
    }

    public void notifyResult(Activity activity, int fileType, String hint, String sourceType, int fileNum, RatingDialog ratingDialog) {
        showResult(activity, fileType, hint, sourceType, fileNum, ratingDialog);
    }

    /**
     * 副标题：导出时告诉用户文件存到了哪里
     */
    public static String minorHint(int fileType, String sourceType) {
        if ("recover_success_delete_files".equals(sourceType)) {
            return "已删除的文件无法再找回";
        }
        switch (fileType) {
            case 1:
                return "可在手机相册中查看";
            case 2:
                return "可在文件管理 Movies/数据恢复 中查看";
            case 3:
                return "可在文件管理 Documents/数据恢复 中查看";
            default:
                return "可在文件管理 Download/数据恢复 中查看";
        }
    }
}
