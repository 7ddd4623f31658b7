package cn.misatix.data.chatrecoverlib.mvp.makeorder;

/**
 * Contract of the order screens (free check orders and paid recovery orders). The view receives
 * the same callbacks as the order detail contract that FreeWxOrderPresenter drives.
 */
public interface FreeWxOrderContract {
    interface MakeOrderView extends OrderDetailContract.View2 {
    }

    interface Presenter extends OrderDetailContract.Presenter {
    }
}
