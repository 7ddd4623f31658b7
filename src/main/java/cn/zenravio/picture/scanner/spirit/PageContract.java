package cn.zenravio.picture.scanner.spirit;

/**
 * Contract of a plain page that only shows local data: no view callbacks beyond BaseView and a
 * presenter with no requests.
 */
public interface PageContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
