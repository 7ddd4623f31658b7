package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

/**
 * The ad window of the recover pages: shows the recover feed ad for a page and tag while the
 * recovery runs; closing it only hides the window.
 */
public class RecoverAdHelper extends AdSlotDialog {
    private int page;
    private String adTag;

    public RecoverAdHelper(Context context) {
        super(context);
        setText(titleView, "正在恢复");
        setText(confirmButton, "关闭");
        confirmButton.setOnClickListener(v -> dismiss());
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public void setAdTag(String adTag) {
        this.adTag = adTag;
        setText(messageView, adTag);
    }

    public String getAdTag() {
        return adTag;
    }

    /** Closes the window and lets go of its ad. */
    public void release() {
        removeAdView();
        if (isShowing()) {
            dismiss();
        }
    }
}
