/*
 * Shows a bottom popup questionnaire. Its questions and header image are chosen from a
 * RecoverPageCheckConfigBean by a type code. Submit refuses until every FormBean reports answered;
 * it then dismisses and reports the adapter's total score and answer summary with isSkipped false.
 * Skip reports 0, an empty summary and true. The close icon only dismisses, so the listener hears
 * nothing in that case.
 */
package cn.misatix.data.chatrecoverlib.mvp.common.popwindow;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenravio.picture.scanner.spirit.AnimationBuilder;
import cn.zenravio.picture.scanner.spirit.AnimationType;
import cn.zenravio.picture.scanner.spirit.SafeClickListener;
import cn.zenravio.picture.scanner.spirit.ToastUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.mvp.checkrecover.CheckQuestionAdapter;
import cn.misatix.data.http.core.bean.other.RecoverPageCheckConfigBean;
import cn.misatix.data.http.core.utils.ListUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CheckRecoverPop extends BasePopupWindow {
    public View contentView;
    public BaseActivity activity;
    public RecyclerView questionList;
    public CheckQuestionAdapter questionAdapter;
    public ImageView headerImage;
    public TextView skipButton;
    public RecoverPageCheckConfigBean config;
    public OnCheckListener checkListener;
    public interface OnCheckListener{
        /**
         * totalScore and answerSummary are meaningful only when isSkipped is false; a skip always
         * reports 0 and "".
         */
        void onCheckResult(int totalScore, String answerSummary, boolean isSkipped);
    }
    public CheckRecoverPop(BaseActivity activity) {
        super(activity);
        this.activity = activity;
        setPopupGravity(Gravity.BOTTOM);
        initView();
    }

    /**
     * Runs from the constructor, so the adapter, header image and skip button exist before
     * showFormByType is called.
     */
    public final void initView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_check_recover, null);
        questionList = contentView.findViewById(R.id.rv_question);
        questionAdapter = new CheckQuestionAdapter();
        questionList.setLayoutManager(new LinearLayoutManager(activity));
        questionList.setAdapter(questionAdapter);
        headerImage = contentView.findViewById(R.id.iv_header);
        skipButton = contentView.findViewById(R.id.tv_skip);
        contentView.findViewById(R.id.tv_submit).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // One unanswered question stops the whole submit with a toast. An empty question
                // list passes this loop and submits with the adapter's totals.
                List<RecoverPageCheckConfigBean.FormBean> data = questionAdapter.getData();
                for (RecoverPageCheckConfigBean.FormBean formBean : data) {
                    if(!formBean.isAnswerd()){
                        ToastUtil.show("请回答所有问题");
                        return;
                    }
                }
                // Without a listener, neither submit nor skip dismisses the popup.
                if(checkListener != null){
                    dismiss();
                    checkListener.onCheckResult(questionAdapter.getTotalScore(),questionAdapter.getAnswerSummary(), false);
                }
            }
        });
        skipButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if(checkListener != null){
                    dismiss();
                    checkListener.onCheckResult(0, "",true);
                }
            }
        });
        // Closing here sends no callback, so the listener cannot tell a close from the popup never
        // being shown.
        contentView.findViewById(R.id.iv_close).setOnClickListener(new SafeClickListener(){
            @Override
            public void onSafeClick(View v) {
                dismiss();
            }
        });
        setContentView(contentView);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationBuilder.get().withAnimation(AnimationType.ENTER).build();
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationBuilder.get().withAnimation(AnimationType.EXIT).build();
    }

    /**
     * Call this after construction and before showing; the config must not be null, because its
     * skip flag is read at once.
     */
    public void showFormByType(RecoverPageCheckConfigBean config, int huanCunType) {
        this.config = config;
        skipButton.setVisibility(config.isSkip_btn_show() ? View.VISIBLE : View.GONE);
        // Codes 2 and 3 use the WeChat friend and WeChat message headers, 14 and 15 the QQ header,
        // and 16 the WeChat message header. Any other code changes only the skip button and the
        // stored config.
        switch (huanCunType) {
            case 2:
                // An empty or null form list leaves the adapter's earlier questions in place while
                // the header still changes. For example, code 15 with an empty form_15 shows the
                // QQ header over whatever list was loaded before.
                if(!ListUtils.isNullOrEmpty(config.getForm_2())){
                    questionAdapter.setNewInstance(config.getForm_2());
                }
                headerImage.setImageResource(R.mipmap.ic_from_wx_friend);
                break;
            case 3:
                if(!ListUtils.isNullOrEmpty(config.getForm_3())){
                    questionAdapter.setNewInstance(config.getForm_3());
                }
                headerImage.setImageResource(R.mipmap.ic_from_wx_msg);
                break;
            case 14:
                if(!ListUtils.isNullOrEmpty(config.getForm_14())){
                    questionAdapter.setNewInstance(config.getForm_14());
                }
                headerImage.setImageResource(R.mipmap.ic_from_qq);

                break;
            case 15:
                if(!ListUtils.isNullOrEmpty(config.getForm_15())){
                    questionAdapter.setNewInstance(config.getForm_15());
                }
                headerImage.setImageResource(R.mipmap.ic_from_qq);
                break;
            case 16:
                if(!ListUtils.isNullOrEmpty(config.getForm_16())){
                    questionAdapter.setNewInstance(config.getForm_16());
                }
                headerImage.setImageResource(R.mipmap.ic_from_wx_msg);
                break;
        }
    }

    public void setCheckListener(OnCheckListener checkListener) {
        this.checkListener = checkListener;
    }
}
