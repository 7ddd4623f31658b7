/*
 * Shows a VIP preview screen by giving BaseActivity the activity_vip_9 layout; toolbar setup,
 * event and data setup, and injection stay empty.
 */
package cn.zenravio.imagetotext.ocr.ui.vipxxx;

import cn.zenravio.imagetotext.ocr.R;
import cn.misatix.data.business.base.base.BaseActivity;

/**
 * 预览VIP
 */
public class Vip9Activity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_9;
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initEventAndData() {
    }


    @Override
    public void inject() {

    }

}
