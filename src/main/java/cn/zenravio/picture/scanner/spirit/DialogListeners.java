package cn.zenravio.picture.scanner.spirit;

import android.graphics.Canvas;

import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;

/**
 * The decoration listener the scan settings' format menus are built with: it draws nothing
 * under or over the dialog view, so the menu keeps QMUI's own look.
 */
public final class DialogListeners implements QMUIDialogView.OnDecorationListener {

    public static final DialogListeners INSTANCE = new DialogListeners();

    private DialogListeners() {
    }

    @Override
    public void onDraw(Canvas canvas, QMUIDialogView view) {
    }

    @Override
    public void onDrawOver(Canvas canvas, QMUIDialogView view) {
    }
}
