package cn.zenravio.picture.scanner.spirit;

import android.Manifest;

import cn.misatix.data.http.core.event.other.FinishActyEvent;

/**
 * Presenter of the stitch-pictures start screen: storage access before the album opens, and the
 * screen's finish requests.
 */
public class PicsSplicingCreatePresenter extends BasePresenter2<PicsSplicingCreateContract.View> implements PicsSplicingCreateContract.Presenter {

    @Override
    public void attachView(PicsSplicingCreateContract.View view) {
        super.attachView(view);
        addSubscribe(EventBus.getDefault().toObservable(FinishActyEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(event -> mView.onFinishRequest(event.getActyStr())));
    }

    @Override
    public void submit() {
        if (PermissionUtil.hasReadWritePermission()) {
            mView.showRegisterReadWritePermissionsSuccess();
            return;
        }
        addSubscribe(rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(result -> {
                    if (result.granted) {
                        mView.showRegisterReadWritePermissionsSuccess();
                    } else {
                        mView.showToast(mView.getViewContext().getString(cn.misatix.data.pictool.R.string.permission_refuse_write_and_read));
                    }
                }, throwable -> {
                }));
    }
}
