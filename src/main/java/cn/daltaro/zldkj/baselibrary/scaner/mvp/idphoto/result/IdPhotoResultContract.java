/*
 * Defines the result screen's view and presenter. The presenter loads prices and user details,
 * places and checks orders, and queries payment. The view receives prices, the photo URL, the
 * order result and the pay result, and handles save success, media scanning and closing by class
 * name.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.result;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.idphoto.IdcBean;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;

import java.util.List;

public interface IdPhotoResultContract {

    interface IdPhotoResultView extends BaseView {
        public void showPhotoUrl(String url);

        void refreshView();

        public void showUserDetail(UserDetailBean userDetailBean);

        /**
         * 展示goods info
         *
         * @param goodListBean
         */
        public void showGoodsPrice(GoodListBean goodListBean);

        public void showResult(String str);

        public void showGoodsInfo(GoodListBean goodListBean);

        public void showOrderDetail(CallbackGetOrderDetailBean callbackGetOrderDetailBean);

        /**
         * payPlatform is "1" for WeChat or "2" for Alipay, matching the view's payType values.
         */
        public void onOrderMade(MakeOrderBean orderBean, String payPlatform);

        /**
         * Receives the photos to pay for; the view turns them into an order request.
         */
        public void onSubmitOrder(List<IdcBean> selectedIdcs);

        public void onSaveSuccess();

        public void checkOrderStatus();

        public void onPayResult(int resultCode);

        public void savePhoto();

        /**
         * Takes the path of a file that has just been written to the album.
         */
        public void scanMediaFile(String filePath); //执行媒体库扫描

        /**
         * Lets a caller close a screen by passing its simple class name.
         */
        public void finishByClassName(String clazzName);
    }

    interface Presenter extends BasePresenter<IdPhotoResultContract.IdPhotoResultView> {
        void userDetail();

        void loadPhotoPrice();

        /**
         * 加载商品价格
         */
        public void loadGoodsPrice();

        public void callbackGetOrderDetail(String orderSn);

        public void queryPayResult();

        /**
         * prdId is the goods id, payType is "1" or "2", and idcsJson is the JSON list of selected
         * photos.
         */
        public void makeOrderOfIdPhoto(String prdId, String payType, String codeId, String idcsJson);

        public void calcIdcPrice(List<IdcBean> idcList);
    }
}
