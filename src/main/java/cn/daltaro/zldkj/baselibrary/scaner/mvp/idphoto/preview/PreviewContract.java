/*
 * MVP contract for the preview screen: the callbacks the presenter drives on the view (saved photo
 * path, close request by simple class name, navigation with downloaded variants), plus the
 * presenter type bound to that view.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.preview;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.misatix.data.http.core.bean.idphoto.IdcBean;

import java.util.List;

public interface PreviewContract {
    interface PreviewView extends BaseView {
        void onPhotoSaved(String photoPath);

        void onFinishRequested(String className);

        void onGoToResult(List<IdcBean> idcList);
    }

    /**
     * Binds the presenter base to PreviewView and adds no methods of its own.
     */
    interface PresenterView extends BasePresenter<PreviewView> {
    }
}
