package cn.zenravio.picture.scanner.spirit;

import android.widget.CheckBox;

/**
 * Actions on one row of the WeChat voice list: check box, share/export button, tap on the row
 * (play), rename of the account, and "only this account".
 */
public interface OnAudioItemListener {
    void onCheckChanged(WxAudioBean item, boolean selected, CheckBox checkbox);

    void onShareClick(WxAudioBean item);

    void onOpenClick(WxAudioBean item);

    void onRenameClick(WxAudioBean item);

    void onUserClick(WxAudioBean item);
}
