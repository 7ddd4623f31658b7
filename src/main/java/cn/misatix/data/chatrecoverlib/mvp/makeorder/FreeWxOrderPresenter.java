package cn.misatix.data.chatrecoverlib.mvp.makeorder;

/**
 * Presenter of the order screens that implement FreeWxOrderContract.MakeOrderView: goods, text
 * config, free (check) and paid recovery orders, pay result polling, all as in MakeOrderPresenter2.
 */
public class FreeWxOrderPresenter extends MakeOrderPresenter2 implements FreeWxOrderContract.Presenter {
}
