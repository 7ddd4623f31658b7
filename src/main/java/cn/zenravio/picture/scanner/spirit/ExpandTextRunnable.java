package cn.zenravio.picture.scanner.spirit;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.misatix.app.general.module.mvp.feedback.FeedBackListAdapter;
import cn.misatix.data.http.core.bean.my.UserFeedbackListBean;

/**
 * Posted to a feedback row's question text: once the text view is laid out (so its width is
 * known) the question is shown cut to three lines with the expand toggle, or in full.
 */
public class ExpandTextRunnable implements Runnable {
    public final FeedBackListAdapter adapter;
    public final TextView textView;
    public final UserFeedbackListBean item;
    public final LinearLayout moreLayout;
    public final TextView moreText;
    public final ImageView moreIcon;

    public ExpandTextRunnable(FeedBackListAdapter adapter, TextView textView, UserFeedbackListBean item,
                              LinearLayout moreLayout, TextView moreText, ImageView moreIcon) {
        this.adapter = adapter;
        this.textView = textView;
        this.item = item;
        this.moreLayout = moreLayout;
        this.moreText = moreText;
        this.moreIcon = moreIcon;
    }

    @Override
    public void run() {
        FeedBackListAdapter.bindQuestionText(adapter, textView, item, moreLayout, moreText, moreIcon);
    }
}
