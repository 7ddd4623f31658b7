/*
 * Shows short messages through one shared Toast whose custom view is inflated once, when the class
 * loads. Static fields initialize in the order written: context, layout, text and frame views,
 * then the Toast, which the static block configures. Each show method restyles the shared views
 * before showing, so duration and styling left by one call carry into the next unless that call
 * resets them.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.misatix.data.business.base.R;

public class ToastHelper {

    // 获取context

    public static Context context = AppContextHolder2.getContext();

    // 设置toast

    public static View toastView = LayoutInflater.from(context).inflate(R.layout.layout_toast_freenum, null);
    public static TextView tvContent = toastView.findViewById(R.id.tv_content);
    public static FrameLayout flToast = toastView.findViewById(R.id.fl_toast);
    public static Toast toast = new Toast(context);

    // Toast 静态块

    static {
        toast.setDuration(Toast.LENGTH_SHORT);
        // Places the toast at the bottom center, 500 pixels above the bottom edge.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 500);
        toast.setView(toastView);
    }

    // 展示普通的Toast提示
    public static void showToast(String content) {
        // Duration is not reset here, so a duration set by showToastWithDuration or showErrorToast
        // still applies.
        tvContent.setTextColor(Color.parseColor("#ffffff"));
        tvContent.getPaint().setFakeBoldText(false);
        flToast.setBackgroundResource(R.drawable.base_shape_toast);
        tvContent.setText(content);
        toast.show();
    }

    /**
     * 展示覆盖一段时间的Toast提示（已知时长）
     */

    public static void showToastWithDuration(String content, int duration) {
        tvContent.setText(content);
        tvContent.setTextColor(Color.parseColor("#ffffff"));
        flToast.setBackgroundResource(R.drawable.base_shape_toast);
        toast.setDuration(duration);
        toast.show();
    }

    /**
     * 展示覆盖一段时间的错误Toast提示（已知时长）
     */

    public static void showErrorToast(String content, int duration) {
        tvContent.setText(content);
        tvContent.setTextColor(Color.parseColor("#f70101"));
        flToast.setBackgroundResource(R.drawable.base_shape_read_toast);
        toast.setDuration(duration);
        toast.show();
    }
}
