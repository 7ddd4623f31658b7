package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.http.core.http.DataManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the presenters: holds the attached view (mView), the data manager of the app's server
 * API, and every subscription the presenter starts; detachView disposes them all and lets go of
 * the view.
 */
public class BasePresenter2<V> implements BasePresenter<V> {

    public V mView;
    public DataManager apiService;
    public DataManager dataManager;
    public DataManager mDataManager;
    public CompositeDisposable mCompositeDisposable;
    /** Asks for runtime permissions; set when the view is an activity. */
    public PermissionHelper rxPermissions;
    /** The presenter's class name, the tag its subclasses log under. */
    public String TAG = getClass().getSimpleName();

    public BasePresenter2() {
        apiService = DataManager.getInstance();
        dataManager = apiService;
        mDataManager = apiService;
    }

    @Override
    public void attachView(V view) {
        this.mView = view;
        if (view instanceof androidx.fragment.app.FragmentActivity) {
            rxPermissions = new PermissionHelper((androidx.fragment.app.FragmentActivity) view);
        } else if (view instanceof androidx.fragment.app.Fragment) {
            rxPermissions = new PermissionHelper((androidx.fragment.app.Fragment) view);
        }
    }

    @Override
    public void detachView() {
        this.mView = null;
        unSubscribe();
    }

    public void addDisposable(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void addSubscribe(Disposable disposable) {
        addDisposable(disposable);
    }

    public void addSubscription(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    public void addRxBindingSubscribe(Disposable disposable) {
        addDisposable(disposable);
    }

    public void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    public PermissionHelper mRxPermissions;
}
