/*
 * Screen that only inflates its layout and supplies a plain BasePresenter2 when none is set, with
 * toolbar and data setup left empty.
 */
package cn.misatix.recover.business.ad.mvp.common;

import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.recover.business.ad.R;

public class PersonalAdSettingActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_ad_setting;
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new BasePresenter2<>();
        }
    }

    @Override
    public void initEventAndData() {

    }




}
