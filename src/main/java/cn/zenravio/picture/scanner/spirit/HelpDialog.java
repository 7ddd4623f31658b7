package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.text.Html;

/**
 * The guide to turning on the accessibility mode, with the title and the HTML text the server's
 * recovery page config gives.
 */
public class HelpDialog extends GuideDialog {

    public HelpDialog(Activity activity) {
        super(activity);
    }

    public void setTitle(String title) {
        dialog.setTitle(title);
    }

    public void setContentHtml(String html) {
        dialog.setMessage(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_COMPACT));
    }
}
