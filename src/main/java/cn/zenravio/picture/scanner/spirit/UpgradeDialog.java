package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;

/**
 * Shown to a signed-in user without membership who exports group members; the confirm button
 * opens the membership page.
 */
public class UpgradeDialog extends VipDialog {

    public UpgradeDialog(Activity activity) {
        super(activity);
        setTitle("升级会员");
        setContent("导出群成员为会员功能，升级会员后即可导出");
        setButtons("取消", "立即升级");
    }
}
