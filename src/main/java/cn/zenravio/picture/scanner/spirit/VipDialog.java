package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;

/**
 * Tells a signed-in user without membership that exporting chat records is for members; the
 * confirm button opens the membership page.
 */
public class VipDialog extends TipDialog {

    public VipDialog(Activity activity) {
        super(activity);
        setTitle("开通会员");
        setContent("导出聊天记录为会员功能，开通会员后即可导出");
        setButtons("取消", "开通会员");
        setSubText(null);
        setThirdText(null);
    }

    @Override
    public void onConfirmClick() {
        LoginNavigator.openVipPage(activity, "聊天记录导出");
    }
}
