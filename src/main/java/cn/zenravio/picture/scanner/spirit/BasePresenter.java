package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;

/**
 * Presenter contract of the MVP screens: a presenter is bound to its view while the screen lives
 * and keeps its running work so that it can be dropped when the view goes.
 */
public interface BasePresenter<V> {

    void attachView(V view);

    void detachView();

    /**
     * Keeps a subscription made by the screen itself (view clicks, bus events) with the
     * presenter's other work, so that it ends with detachView.
     */
    void addRxBindingSubscribe(Disposable disposable);
}
