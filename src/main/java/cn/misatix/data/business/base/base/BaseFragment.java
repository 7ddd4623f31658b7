package cn.misatix.data.business.base.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.zenravio.picture.scanner.spirit.AppContextHolder;
import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;

/**
 * Base of the app's MVP fragments: inflates getLayoutId(), binds the ButterKnife views, lets the
 * subclass create its presenter in inject() and attaches itself, then runs initView(),
 * initData() and initEventAndData() once the view exists. onDestroyView detaches the presenter.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {

    public T mPresenter;
    public Context mContext;
    public Unbinder mUnBinder;
    private Dialog mLoadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView();
        initData();
        initEventAndData();
    }

    public abstract int getLayoutId();

    /** Creates mPresenter (only if it is still null). */
    public abstract void inject();

    public void initView() {
    }

    public void initData() {
    }

    public void initEventAndData() {
    }

    @Override
    public void onDestroyView() {
        dismissLoadingDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnBinder != null) {
            try {
                mUnBinder.unbind();
            } catch (IllegalStateException ignored) {
                // already unbound
            }
            mUnBinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(AppContextHolder.getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public Context getViewContext() {
        return getActivity() != null ? getActivity() : AppContextHolder.getContext();
    }

    @Override
    public void showLoadingDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = BaseActivity.createLoadingDialog(getActivity());
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void showLoadingCustomMsgDialog(String msg) {
        showLoadingDialog();
        if (mLoadingDialog != null) {
            BaseActivity.setLoadingMessage(mLoadingDialog, msg);
        }
    }

    @Override
    public void showLoadingDialogOfNoCancelable() {
        showLoadingDialog();
        if (mLoadingDialog != null) {
            mLoadingDialog.setCancelable(false);
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    private long lastClickTime;

    /** True for a click within 500 ms of the last one, which the pages ignore. */
    public boolean isFastRepeatClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }


    public void openActivity(Class<?> cls) {
        openActivityWithBundle(cls, null);
    }


    public void openActivityWithBundle(Class<?> cls, android.os.Bundle bundle) {
        android.content.Intent intent = new android.content.Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
