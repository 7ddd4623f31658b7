package cn.zenravio.picture.scanner.spirit;

/**
 * Presenter base of the engineer and order pages: the attached view (mView), the
 * server API (apiService) and the subscriptions (addSubscribe), all as in BasePresenter2, which
 * disposes them when the view detaches.
 */
public class RxPresenter<V> extends BasePresenter2<V> {
}
