/*
 * Presents permission state: it writes each item's enabled flag from PermissionRepository and
 * hands the list to the view, and it checks a single permission asynchronously and reacts to the
 * result.
 */
package cn.misatix.app.general.module.mvp.permissionset;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.PermissionDialog;
import cn.zenravio.picture.scanner.spirit.PermissionItem;
import cn.zenravio.picture.scanner.spirit.PermissionResult;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;

import java.util.List;

public class PermissionSettingPresenterImpl extends BasePresenter2<PermissionSettingContract.PermissionSettingView>
        implements PermissionSettingContract.PermissionSettingPresenter {

    @Override
    public void verifyCode(String permission) {
        // A granted result refreshes the list; a denial shows PermissionDialog unless neverAsk is
        // set, in which case nothing happens.
        addDisposable(PermissionRepository.verifyCode(permission)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<PermissionResult>(mView) {
                    @Override
                    public void onNext(PermissionResult result) {
                        if(result.granted) {
                            mView.refreshPermissions();
                        } else {
                            if(!result.neverAsk)
                                new PermissionDialog(mView.getViewContext()).show();
                        }
                    }
                }));
    }

    @Override
    public void updatePermissionStatus(List<PermissionItem> list) {

        // Items are updated in place, so the view receives the same list object it passed in; an
        // empty list is shown as empty.
        for (int i = 0; i < list.size(); i++) {
            PermissionItem item = list.get(i);
            item.setEnabled(PermissionRepository.isPermissionEnabled(item.getKey()));
        }
        mView.showPermissionList(list);
    }
}
