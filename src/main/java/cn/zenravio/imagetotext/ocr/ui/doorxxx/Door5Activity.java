/*
 * Shows the activity_door_5 layout and nothing else: injection, toolbar setup and data loading are
 * all left empty.
 */
package cn.zenravio.imagetotext.ocr.ui.doorxxx;

import cn.zenravio.imagetotext.ocr.R;
import cn.misatix.data.business.base.base.BaseActivity;

public class Door5Activity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_door_5;
    }

    @Override
    public void inject() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initEventAndData() {

    }
}
