package cn.daltaro.zldkj.baselibrary.scaner.mvp.picresult;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;

/**
 * 描述：图片结果页的契约器
 */
public interface PicResultContract {
    /**
     * 描述：图片结果页的View
     */
    interface PicResultView extends BaseView {

    }

    /**
     * 描述：图片结果页的Presenter
     */
    interface PicResultPresenter extends BasePresenter<PicResultView> {

    }
}
