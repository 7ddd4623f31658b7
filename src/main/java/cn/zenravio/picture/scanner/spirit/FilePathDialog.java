package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;

/** Tells where an exported file was saved: its path, and a line on where to find it. */
public class FilePathDialog extends TipDialog {

    public FilePathDialog(Activity activity) {
        super(activity);
        setTitle("导出成功");
        setButtons(null, "知道了");
        setSubText(null);
        setThirdText(null);
    }

    public void setPath(String path) {
        setContent("文件已保存至：" + path);
    }

    public void setTip(String tip) {
        setSubText(tip);
    }
}
