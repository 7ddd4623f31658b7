/*
 * Declares the contract for an order configuration screen. The view receives the engineer list, a
 * text configuration and a parsed recover-page check configuration. The presenter is typed to that
 * view and adds nothing of its own.
 */
package cn.misatix.data.chatrecoverlib.mvp.makeorder;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.misatix.data.http.core.bean.order.EngineerBean;
import cn.misatix.data.http.core.bean.other.RecoverPageCheckConfigBean;
import cn.misatix.data.http.core.bean.other.TextConfigBean;

import java.util.List;

public class ConfigContract{
    public interface View2 extends BaseView {
        void showEngineers(List<EngineerBean> engineerBeans);
        void showTextConfig(TextConfigBean textConfigBean);
        void showRecoverConfig(RecoverPageCheckConfigBean configBean);

    }

    public interface Presenter extends BasePresenter<View2> {

    }
}
