/*
 * Binds each feedback entry to a row with the question, the reply or a pending marker, their
 * times, and "expand all"/"collapse" toggles for long text. Each bind hides both toggles first,
 * then posts the text work to the view's queue, because setCollapsibleText needs the TextView's
 * width, which is zero before layout. Status 2 rows show the reply. Other rows show a pending
 * marker whose look depends on the package name. The expanded flags are stored on the item, so a
 * click flips the item's state and redraws the text from it. bindQuestionText lets other classes
 * reach the private setQuestionText.
 */
package cn.misatix.app.general.module.mvp.feedback;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.zenravio.picture.scanner.spirit.ExpandTextRunnable;
import androidx.annotation.NonNull;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.misatix.app.general.module.R;
import cn.misatix.data.http.core.bean.my.UserFeedbackListBean;
import cn.misatix.data.http.core.utils.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FeedBackListAdapter extends BaseQuickAdapter<UserFeedbackListBean, BaseViewHolder> {


    /**
     * The data may be null, and each row is inflated from item_feedback_list.
     */
    public FeedBackListAdapter(@Nullable List<UserFeedbackListBean> data) {
        super(R.layout.item_feedback_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final UserFeedbackListBean item) {
        LinearLayout llMoreQ = helper.getView(R.id.ll_more_q);
        LinearLayout llMoreA = helper.getView(R.id.ll_more_a);
        TextView questionText = helper.getView(R.id.tv_q);
        TextView answerText = helper.getView(R.id.tv_a);
        TextView expandQText = helper.getView(R.id.tv_expand_q);
        TextView expandAText = helper.getView(R.id.tv_expand_a);
        ImageView expandQIcon = helper.getView(R.id.iv_expand_q);
        ImageView expandAIcon = helper.getView(R.id.iv_expand_a);
        // Row views are recycled, so both toggles are hidden first. Only setCollapsibleText turns
        // them back on, and only when the text is too long.
        llMoreQ.setVisibility(View.GONE);
        llMoreA.setVisibility(View.GONE);
        // post queues the work on the view's message queue, so it runs after this bind, when the
        // TextView normally has a measured width.
        questionText.post(new ExpandTextRunnable(this, questionText, item, llMoreQ, expandQText, expandQIcon));
        // Times are stored in seconds and multiplied by 1000L to get milliseconds. The long
        // literal matters: 1,700,000,000 × 1000 is far above the int maximum of 2,147,483,647.
        helper.setText(R.id.tv_q_time, DateUtil.switchFomatTime(item.getCreate_time() * 1000L));
        helper.setText(R.id.tv_a_time, DateUtil.switchFomatTime(item.getUpdate_time() * 1000L));
        // Status 2 shows the reply in dark text once the view has a width. Any other status takes
        // the pending branch below.
        if (item.getStatus() == 2) {
            helper.setGone(R.id.tv_a_time, false);
            helper.setGone(R.id.ll_answer, false);
            answerText.setVisibility(View.VISIBLE);
            answerText.setTextColor(Color.parseColor("#222222"));
            answerText.post(() -> setAnswerText(answerText, item, llMoreA, expandAText, expandAIcon));
        } else {
            // The default label comes first, but Java still matches every named case before
            // falling back to it. Beta and delta hide the whole answer block. Alpha, zeta, eta and
            // theta put the marker into the time view and hide the answer text.
            switch (getContext().getPackageName()) {
                default:
                    answerText.setText("待回复");
                    answerText.setTextColor(Color.parseColor("#FA2222"));
                    helper.setGone(R.id.tv_a_time, true);
                    break;
                case "example.app.epsilon":
                    answerText.setText("正在加速回复中...");
                    answerText.setTextColor(Color.parseColor("#999999"));
                    helper.setGone(R.id.tv_a_time, true);
                    break;
                case "example.app.beta":
                case "example.app.delta":
                    helper.setGone(R.id.ll_answer, true);
                    break;
                case "example.app.zeta":
                case "example.app.eta":
                case "example.app.theta":
                    helper.setText(R.id.tv_a_time, "待回复");
                    answerText.setVisibility(View.GONE);
                    break;
                case "example.app.alpha":
                    helper.setText(R.id.tv_a_time, "【待回复】");
                    answerText.setVisibility(View.GONE);
                    break;
            }
        }
        // Each click flips the item's flag. Expanding shows the full text with "collapse".
        // Collapsing truncates again and labels the toggle "expand all".
        llMoreQ.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                item.setExpansionQ(!item.isExpansionQ());
                if (item.isExpansionQ()) {
                    questionText.setText(item.getContent());
                    expandQText.setText("收起");
                    expandQIcon.setImageResource(R.mipmap.item_msg_more_up);
                } else {
                    setCollapsibleText(item.getContent(), questionText, llMoreQ, expandQText, expandQIcon, false);
                }
            }
        });
        // Only status 2 rows get a reply toggle. For other rows llMoreA stays hidden from the
        // reset above, because nothing shows it.
        if (item.getStatus() == 2) {
            llMoreA.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    item.setExpansionA(!item.isExpansionA());
                    if (item.isExpansionA()) {
                        answerText.setText(item.getReply());
                        expandAText.setText("收起");
                        expandAIcon.setImageResource(R.mipmap.item_msg_more_up);
                    } else {
                        setCollapsibleText(item.getReply(), answerText, llMoreA, expandAText, expandAIcon, false);
                    }
                }
            });
        }
    }

    /**
     * The listed packages always show the full question with no truncation. Other packages go
     * through setCollapsibleText using the item's saved expand state.
     */
    private void setQuestionText(TextView textView, UserFeedbackListBean item, LinearLayout mLlMore, TextView mTvMore, ImageView mIvMore) {
        switch (getContext().getPackageName()) {
            default:
                setCollapsibleText(item.getContent(), textView, mLlMore, mTvMore, mIvMore, item.isExpansionQ());
                break;
            case "example.app.alpha":
            case "example.app.delta":
            case "example.app.epsilon":
            case "example.app.zeta":
            case "example.app.eta":
            case "example.app.theta":
                textView.setText(item.getContent());
                break;
        }
    }

    /**
     * Same package split as setQuestionText, applied to the reply and its own expand flag.
     */
    private void setAnswerText(TextView textView, UserFeedbackListBean item, LinearLayout mLlMore, TextView mTvMore, ImageView mIvMore) {
        switch (getContext().getPackageName()) {
            default:
                setCollapsibleText(item.getReply(), textView, mLlMore, mTvMore, mIvMore, item.isExpansionA());
                break;
            case "example.app.alpha":
            case "example.app.delta":
            case "example.app.epsilon":
            case "example.app.zeta":
            case "example.app.eta":
            case "example.app.theta":
                textView.setText(item.getReply());
                break;
        }
    }

    /**
     * Shows the content cut to about three lines with "..." and the expand/collapse toggle when it does not fit.
     */
    public void setCollapsibleText(String content, TextView tv, LinearLayout llMore, TextView mTvMore, ImageView mIvMore, boolean spanned) {
        // Text whose pixel length is at most three widths counts as fitting. For example, at width
        // 300, text measuring 850 gives 283.3, which is at most 300, so it is shown whole. Text
        // measuring 1000 gives 333.3, so it is truncated.
        try {
            float textlenth = tv.getPaint().measureText(content);
            int width = tv.getWidth();
            if (width >= (textlenth / 3)) {//布局宽度是否大于等于三行字符的宽度
                tv.setText(content);
                llMore.setVisibility(View.GONE);
            } else {
                llMore.setVisibility(View.VISIBLE);

                float mTvMoreLen = tv.getPaint().measureText(content);
                float dotLen = tv.getPaint().measureText("...");
                // Room left in three lines after the text, minus a further 80 pixels. At width 300
                // with text measuring 1000, this is 900 − 1000 − 80 = −180.
                float span =  width * 3 -mTvMoreLen-10-70;

                if (content.length() > 0){
                    // One character is dropped at a time until the leftover room is wider than
                    // "...". Each step measures the string again, so long overflows cost one
                    // measure per removed character.
                    while (span <= dotLen) {
                        content = content.substring(0, content.length() - 1);
                        mTvMoreLen = tv.getPaint().measureText(content);
                        span =  width * 3 -mTvMoreLen-10-70;
                    }
                }
                tv.setText(content + "...");//显示 收起和对应的图片
                // spanned only chooses the label and arrow icon. The text above is truncated
                // either way.
                if (spanned) {
                    mTvMore.setText("收起");
                    mIvMore.setImageResource(R.mipmap.item_msg_more_up);
                } else {
                    mTvMore.setText("展开全部");
                    mIvMore.setImageResource(R.mipmap.item_msg_more);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static bridge that exposes the private setQuestionText to callers outside the adapter.
     */
    public static void bindQuestionText(FeedBackListAdapter adapter, TextView textView, UserFeedbackListBean item, LinearLayout mLlMore, TextView mTvMore, ImageView mIvMore) {
        adapter.setQuestionText(textView, item, mLlMore, mTvMore, mIvMore);
    }
}
