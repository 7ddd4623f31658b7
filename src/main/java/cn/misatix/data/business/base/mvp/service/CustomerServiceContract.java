/*
 * Pairs the customer-service screen with its presenter: the presenter fetches help entries and
 * declares a feedback call taking content and contact, and the view receives results through
 * showHelpList or onEmpty.
 */
package cn.misatix.data.business.base.mvp.service;

import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.misatix.data.http.core.bean.other.HelpListPageBean;

import java.util.List;

public interface CustomerServiceContract {

    public interface Presenter extends BasePresenter<CustomerServiceView> {

        void requestHelpList(String onLyOne, String scene) ;

        void feedBackAdd(String content, String contact) ;


    }

    public interface CustomerServiceView extends BaseView {

        void initData() ;

        void showHelpList(List<HelpListPageBean> mList) ;

        void onEmpty() ;
    }
}
