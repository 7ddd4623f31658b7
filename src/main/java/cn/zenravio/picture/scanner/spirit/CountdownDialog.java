/*
 * Builds one AlertDialog from a custom layout in the constructor. Callers then set text, a
 * countdown, close-icon visibility and a listener before calling showDialog. The close icon, the
 * ok button and the optional close text each dismiss the dialog; ok and close text then notify the
 * listener. A positive countDown makes showDialog disable ok while a Timer ticks once per second,
 * posting view changes to the activity's UI thread until ok is enabled again. countDown and
 * showClose are read only in showDialog, while the listener is read at click time.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.recover.core.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 倒计时提示框
 */
public class CountdownDialog {

    public Context context;
    public AlertDialog dialog;
    public int countDown;
    public TextView okView;
    public BaseActivity activity;
    public TipDialogListener listener;
    public ImageView closeIcon;
    public boolean showClose;
    public TextView contentView;
    public TextView titleView;

    /**
     * 构造函数，初始化对话框实例。
     */
    public CountdownDialog(Context context) {
        this.context = context;
        // The context must be a BaseActivity, or this cast throws ClassCastException. Timer ticks
        // use the activity to reach the UI thread.
        activity = (BaseActivity) context;
        // 初始化视图和对话框
        initView();
    }

    /**
     * 初始化视图和对话框实例。
     */
    public final void initView() {
        // 构建对话框的布局
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_before_combo, null);

        // 查找和设置视图的文本和图标
        contentView = view.findViewById(R.id.tv_content);
        titleView = view.findViewById(R.id.tv_title);

        closeIcon = view.findViewById(R.id.iv_close);
        okView = view.findViewById(R.id.tv_ok);
        // 设置关闭图标的点击事件
        closeIcon.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismissDialog();
            }
        });
        // 设置确认按钮的点击事件
        view.findViewById(R.id.tv_ok).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismissDialog();
                if (listener != null) {
                    listener.onOkClick();
                }
            }
        });
        // tv_close may be absent from the layout; when findViewById returns null, no close-text
        // handler is wired. An exception thrown by onCloseClick is printed rather than propagated.
        TextView closeView = view.findViewById(R.id.tv_close);
        if (null != closeView) {
            closeView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSingleClick(View view) {
                    dismissDialog();
                    try {
                        if (listener != null) {
                            listener.onCloseClick();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // 设置对话框的视图，并配置对话框的属性
        builder.setView(view);
        // The dialog is created once here and reused by every show and dismiss call.
        dialog = builder.create();
        // 设置对话框背景透明
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    // 隐藏对话框
    public void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * 设置对话框的内容。
     *
     * @param content 要显示的内容。
     */
    public void setContent(String content) {
        // Text with a "#" is split into title and content when a title view exists. For example,
        // "Tip#Hello" gives the title "Tip" and the content "Hello". Text after a second "#" is
        // dropped. Without a "#", or without a title view, the whole string goes to the content
        // view.
        if (null != titleView && content.contains("#")) {
            String[] split = content.split("#");
            String title = split[0];
            String sub = split[1];
            titleView.setText(title);
            contentView.setText(sub);
        } else {
            contentView.setText(content);
        }
    }

    /**
     * 设置倒计时时间。
     *
     * @param countDown 倒计时时间。
     */
    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    /**
     * 设置确认按钮点击监听器。
     *
     * @param okClickListener 确认按钮点击监听器。
     */
    public void setOkClickListener(TipDialogListener okClickListener) {
        this.listener = okClickListener;
    }

    /**
     * 是否显示关闭按钮。
     *
     * @param isShowClose 是否显示关闭按钮。
     */
    public void setShowClose(boolean isShowClose) {
        this.showClose = isShowClose;
    }

    /**
     * 显示对话框，并设置对话框的属性和行为。
     */
    public void showDialog() {
        // 显示对话框
        dialog.show();
        // 如果有倒计时，则设置确认按钮为不可点击状态，并显示倒计时文本
        if (countDown > 0) {
            // Not clickable, so taps on ok do nothing until the countdown finishes.
            okView.setClickable(false);
            okView.setAlpha(0.7f);
            okView.setText("我知道了（" + countDown + "s）");
            // 通过计时器实现倒计时功能，倒计时结束后重新启用确认按钮
            Timer timer = new Timer();
            // run executes on the Timer's background thread, so each view change is posted through
            // runOnUiThread. With countDown 3, the ticks at 1s and 2s update the text and the tick
            // at 3s restores the button.
            TimerTask task = new TimerTask() {
                private void finishCountdown() {
                    okView.setClickable(true);
                    okView.setAlpha(1.0f);
                    okView.setText("我知道了");
                    if (showClose) {
                        closeIcon.setVisibility(View.VISIBLE);
                    }
                    // Cancels only this task, so run does not fire again after the button is
                    // restored.
                    this.cancel();
                }

                private void updateCountdownText() {
                    okView.setText("我知道了（" + countDown + "s）");
                }

                @Override
                public void run() {
                    if (countDown <= 1) {
                        activity.runOnUiThread(() -> finishCountdown());
                    } else {
                        activity.runOnUiThread(() -> updateCountdownText());
                    }
                    // The decrement happens on the timer thread right after posting. The posted
                    // lambdas read countDown only when they actually run on the UI thread.
                    countDown--;
                }
            };
            // The first tick comes after one second, then one tick every second.
            timer.schedule(task, 1000, 1000);
        }

        // 设置对话框的宽度为屏幕宽度的80%
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Window width is 80% of the screen width, truncated; for example, 1080 px gives 864.
        layoutParams.width = (int) (screenWidth * 0.8);
        // Taps outside the window do not dismiss the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * 对话框的监听器接口定义。
     */
    public interface TipDialogListener {
        void onOkClick();

        void onCloseClick();
    }
}
