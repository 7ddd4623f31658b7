/*
 * Keeps one height in a static field shared by every view, and sets a view's layout height either
 * to zero or to that saved height.
 */
package cn.zenravio.picture.scanner.spirit;

import android.view.View;
import android.view.ViewGroup;

/**
 * 功能模块：视图高度动态调整工具类
 * 核心代码说明：保存与恢复View高度，实现折叠/展开效果
 */
public class ScanViewHelper {

    public static int savedHeight;
    public static void setSavedHeight(int height) {
        savedHeight = height;
    }
    public static void collapseHeight(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = 0;
        view.setLayoutParams(params);
    }
    public static void restoreHeight(View view) {
        // 0 means no height has been saved, so nothing changes; e.g. after setSavedHeight(240) and
        // collapseHeight, this sets the height back to 240.
        if (savedHeight == 0) return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = savedHeight;
        view.setLayoutParams(params);
    }
    public static void expandHeight(View view) {
        if (savedHeight == 0) return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = savedHeight;
        view.setLayoutParams(params);
    }
}
