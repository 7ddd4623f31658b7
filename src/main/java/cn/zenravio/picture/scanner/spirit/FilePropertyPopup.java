package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.misatix.data.recover.core.R;

/**
 * Drop-down under the preview title bar's right icon that shows the previewed file's path, its
 * creation time and its size, each line as the caller formatted it.
 */
public class FilePropertyPopup extends PopupWindow {

    public FilePropertyPopup(Activity activity, String path, String timeText, String sizeText) {
        super(LayoutInflater.from(activity).inflate(R.layout.pop_file_property, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        ((TextView) view.findViewById(R.id.tv_path)).setText(path);
        ((TextView) view.findViewById(R.id.tv_time)).setText(timeText);
        ((TextView) view.findViewById(R.id.tv_size)).setText(sizeText);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }
}
