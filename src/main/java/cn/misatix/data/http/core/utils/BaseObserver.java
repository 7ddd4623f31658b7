/*
 * Base RxJava observer for requests whose outcome is shown on a BaseView. Subclasses supply
 * onNext, and onError here turns failures into view calls. Server code -10022 clears stored user
 * data and shows a toast instead of the usual error display. Otherwise a caller-supplied message,
 * or one picked by exception type, goes to showErrorMsg, followed by showError unless a
 * constructor turned it off.
 */
package cn.misatix.data.http.core.utils;

import android.text.TextUtils;

import cn.zenravio.picture.scanner.spirit.BaseView;
import io.reactivex.observers.DisposableObserver;
import cn.misatix.data.http.core.HttpCoreBaseLibInitializer;
import cn.misatix.data.http.core.R;
import cn.misatix.data.http.core.http.exception.NwdnServerException;
import cn.misatix.data.http.core.http.exception.ServerException;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<T> {

    private BaseView mView;
    /**
     * Defaults to true, and only the constructors taking a boolean change it.
     */
    private boolean isShowError = true;
    private String mErrorMsg;

    public BaseObserver(BaseView view) {
        this.mView = view;
    }

    public BaseObserver(BaseView view, boolean isShowErrorState) {
        this.mView = view;
        isShowError = isShowErrorState;
    }

    public BaseObserver(BaseView view, String errorMsg) {
        this.mView = view;
        this.mErrorMsg = errorMsg;
    }
    public BaseObserver(BaseView view, String errorMsg, boolean isShowErrorState) {
        this.mView = view;
        this.mErrorMsg = errorMsg;
        this.isShowError = isShowErrorState;
    }
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        // This runs before the null-view check, so stored user data is cleared even with no view
        // attached. The return skips both showErrorMsg and showError.
        if( e instanceof ServerException ){
            ServerException exception = (ServerException) e;
            if( exception.getCode() == -10022 || exception.getCode() == -10022 ){
                SPUserUitl.clearLocalData();
                if( mView!= null){
                    mView.showToast( "登录失效" );
                }
                return;
            }
        }
        if (mView==null)
        {
            return;
        }

        // A non-empty message given at construction wins over every exception-specific message.
        if (mErrorMsg!=null&&!TextUtils.isEmpty( mErrorMsg )){
            mView.showErrorMsg( mErrorMsg );
        }else {
            if (e instanceof ServerException) {
                mView.showErrorMsg( e.getMessage() );
            } else if (e instanceof NwdnServerException) {
                mView.showErrorMsg( e.getMessage() );
            } else if (e instanceof HttpException) {
                mView.showErrorMsg( HttpCoreBaseLibInitializer.getInstance().getString( R.string.http_error ) );
            } else {
                mView.showErrorMsg( HttpCoreBaseLibInitializer.getInstance().getString( R.string.unKnown_error ) );
            }
        }

        // This runs after the message step, so the view gets both the text and its error state.
        if (isShowError) {
            mView.showError();
        }
    }

}
