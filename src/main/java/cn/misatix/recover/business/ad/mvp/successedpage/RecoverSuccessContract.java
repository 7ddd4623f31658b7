/*
 * Contract for the success page: the presenter submits feedback with a phone and description, and
 * the view is told when it is accepted.
 */
package cn.misatix.recover.business.ad.mvp.successedpage;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;

public interface RecoverSuccessContract {

    interface RecoverFeedbackPresenter extends BasePresenter<RecoverSuccessView>{

        void feedBackAdd(String phone,String description);
    }

    interface RecoverSuccessView extends BaseView{
        void onFeedbackSubmitted();
    }

}
