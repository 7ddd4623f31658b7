/*
 * Settings screen with one switch for personalised ad recommendation. It reads the stored
 * "personal_ad_on" flag, which defaults to on. Each toggle saves the new value, passes it to the
 * ad manager holder and posts a PersonalityRecommendAdUpdataEvent so that subscribers elsewhere
 * can refresh. Views are bound from initToolbar through initView.
 */
package cn.misatix.recover.business.ad.mvp.personalad;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import cn.daltaro.zldkj.zldadlibrary.ttad.TTAdManagerHolder;
import cn.zenravio.picture.scanner.spirit.AppEventBus;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.StatusBarUtil;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.event.adevent.PersonalityRecommendAdUpdataEvent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.recover.business.ad.R;

public class PersonalAdSetActivity extends BaseActivity implements View.OnClickListener {

    public Switch personalSwitch;
    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_ad_set;
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBar(this);
        changStatusDark(true);
        // View binding runs here instead of in initEventAndData, so the switch is set up along
        // with the status bar.
        initView();

    }

    public final void initView(){
        personalSwitch = findViewById(R.id.sw_personal);
        // The stored value is cast to Boolean, so a non-Boolean entry under this key would throw;
        // a missing entry means personalised ads are on.
        boolean isOn = (Boolean) SPCommonUtil.get("personal_ad_on", Boolean.TRUE);
        // The initial state is set before the listener is attached, so loading the screen does not
        // save, update the SDK or post an event.
        personalSwitch.setChecked(isOn);
        personalSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            SPCommonUtil.set("personal_ad_on", isChecked);
            TTAdManagerHolder.updatePersonalData(isChecked);
            AppEventBus.getInstance().post(new PersonalityRecommendAdUpdataEvent());
        });

        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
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

    @Override
    public void onClick(View view) {
        // The back arrow is the only view registered with this listener.
        if (view.getId() == R.id.iv_navigation_bar_left){
            finish();
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
