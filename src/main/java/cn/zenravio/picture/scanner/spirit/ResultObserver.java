package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.http.core.utils.BaseObserver;

/**
 * Observer of a request's unwrapped result: errors go to the view as BaseObserver shows them
 * (a null view drops them), subclasses handle onNext.
 */
public abstract class ResultObserver<T> extends BaseObserver<T> {

    public ResultObserver(BaseView view) {
        super(view);
    }

    public ResultObserver(BaseView view, boolean isShowErrorState) {
        super(view, isShowErrorState);
    }

    public ResultObserver(BaseView view, String errorMsg) {
        super(view, errorMsg);
    }

    public ResultObserver(BaseView view, String errorMsg, boolean isShowErrorState) {
        super(view, errorMsg, isShowErrorState);
    }
}
