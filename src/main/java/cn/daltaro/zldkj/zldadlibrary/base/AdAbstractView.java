package cn.daltaro.zldkj.zldadlibrary.base;

/**
 * The view side an AdBaseObserver reports errors to.
 */
public interface AdAbstractView {
    void showErrorMsg(String msg);

    void showError();
}
