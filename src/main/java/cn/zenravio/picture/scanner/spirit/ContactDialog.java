package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

/**
 * The contact notice shown before a paid engineer order is submitted: the configured text, then
 * "确定" runs the listener (the submit).
 */
public class ContactDialog extends ConfirmDialog2 {
    public ContactDialog(Context context) {
        super(context);
        setButtons("确定", "取消");
    }
}
