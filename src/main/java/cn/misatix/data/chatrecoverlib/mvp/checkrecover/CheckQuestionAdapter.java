package cn.misatix.data.chatrecoverlib.mvp.checkrecover;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.http.core.bean.other.RecoverPageCheckConfigBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The questions of the recovery check form, each with its answers; one answer per question can be
 * chosen. The chosen answers give the total score and the summary sent with the order.
 */
public class CheckQuestionAdapter extends BaseQuickAdapter<RecoverPageCheckConfigBean.FormBean, BaseViewHolder> {

    public CheckQuestionAdapter() {
        super(R.layout.item_check_question);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RecoverPageCheckConfigBean.FormBean item) {
        holder.setText(R.id.tv_question, (holder.getAdapterPosition() + 1) + "、" + item.getQuestion());
        LinearLayout answerLayout = holder.getView(R.id.ll_answer);
        answerLayout.removeAllViews();
        List<RecoverPageCheckConfigBean.FormBean.AnswerListBean> answers = item.getAnswer_list();
        if (answers == null) {
            return;
        }
        for (RecoverPageCheckConfigBean.FormBean.AnswerListBean answer : answers) {
            TextView answerView = (TextView) View.inflate(getContext(), R.layout.item_check_answer, null);
            answerView.setText(answer.getAnswer());
            answerView.setSelected(answer.isSelect());
            answerView.setBackgroundResource(answer.isSelect() ? R.drawable.shape_bg_recover_type_s : R.drawable.shape_bg_recover_type_n);
            answerView.setTextColor(getContext().getResources().getColor(answer.isSelect() ? R.color.recover_type_s : R.color.recover_type_n));
            answerView.setOnClickListener(v -> {
                for (RecoverPageCheckConfigBean.FormBean.AnswerListBean other : answers) {
                    other.setSelect(other == answer);
                }
                item.setAnswerd(true);
                notifyItemChanged(holder.getAdapterPosition());
            });
            answerLayout.addView(answerView);
        }
    }

    /**
     * The sum of the scores of the chosen answers.
     */
    public int getTotalScore() {
        int total = 0;
        for (RecoverPageCheckConfigBean.FormBean form : getData()) {
            if (form.getAnswer_list() == null) {
                continue;
            }
            for (RecoverPageCheckConfigBean.FormBean.AnswerListBean answer : form.getAnswer_list()) {
                if (answer.isSelect()) {
                    total += answer.getScore();
                }
            }
        }
        return total;
    }

    /**
     * "question:answer" for each answered question, joined by ";".
     */
    public String getAnswerSummary() {
        StringBuilder summary = new StringBuilder();
        for (RecoverPageCheckConfigBean.FormBean form : getData()) {
            if (form.getAnswer_list() == null) {
                continue;
            }
            for (RecoverPageCheckConfigBean.FormBean.AnswerListBean answer : form.getAnswer_list()) {
                if (answer.isSelect()) {
                    if (summary.length() > 0) {
                        summary.append(";");
                    }
                    summary.append(form.getQuestion()).append(":").append(answer.getAnswer());
                }
            }
        }
        return summary.toString();
    }
}
