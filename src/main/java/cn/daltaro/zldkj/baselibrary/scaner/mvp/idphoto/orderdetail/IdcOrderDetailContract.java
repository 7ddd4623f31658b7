/*
 * Declares the MVP pair for an ID-photo order detail screen: the presenter loads one order and
 * saves its photos, and it reports back through the view's callbacks.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.orderdetail;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.misatix.data.http.core.bean.idphoto.IdcBean;
import cn.misatix.data.http.core.bean.picture.IdcOrdeDetailBean;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;

import java.util.List;

public interface IdcOrderDetailContract {

    interface View2 extends BaseView {

        void showOrderDetail(IdcOrdeDetailBean data);

        void showPhotos(List<IdcBean> data);

        /**
         * The presenter calls onSaveSuccess once, after every file is written, and calls
         * onPhotoSaved once for each file written.
         */
        void onSaveSuccess();

        void onPhotoSaved(String photoPath);
    }

    interface Presenter extends BasePresenter<View2> {

        void loadOrderDetail(String id);

        void saveToAlbum(List<IdcBean> data, String path, PhotoSizeBean size);
    }
}
