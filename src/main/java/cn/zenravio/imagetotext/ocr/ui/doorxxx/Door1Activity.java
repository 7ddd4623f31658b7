/*
 * Shows the activity_door_1 layout with no views bound and no data loaded; it only sets up the
 * toolbar.
 */
package cn.zenravio.imagetotext.ocr.ui.doorxxx;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ToolbarHelper;
import cn.misatix.data.business.base.base.BaseActivity;

public class Door1Activity extends BaseActivity {
    @Override
    public void initToolbar() {
        // Unlike the other Door pages, this one hides the toolbar.
        ToolbarHelper.with(this)
                .hideToolbar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_door_1;
    }

    @Override
    public void inject() {

    }

    @Override
    public void initEventAndData() {

    }
}
