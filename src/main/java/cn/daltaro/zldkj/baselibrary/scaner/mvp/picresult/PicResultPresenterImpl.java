package cn.daltaro.zldkj.baselibrary.scaner.mvp.picresult;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;

/**
 * 描述：图片结果页的Presenter具体实现
 */
public class PicResultPresenterImpl extends BasePresenter2<PicResultContract.PicResultView> {
}
