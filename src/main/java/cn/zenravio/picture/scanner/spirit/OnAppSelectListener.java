package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.http.core.bean.other.AppInfoBean;

/** Told by the app list when the user ticks or unticks an app, with how many are ticked now. */
public interface OnAppSelectListener {
    void onAppSelected(AppInfoBean clickData, int selectedNum);
}
