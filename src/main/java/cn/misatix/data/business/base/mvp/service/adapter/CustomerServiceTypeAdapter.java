/*
 * List adapter over help entries whose convert binds no data, so each row shows its layout exactly
 * as inflated.
 */
package cn.misatix.data.business.base.mvp.service.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.misatix.data.http.core.bean.other.HelpListPageBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CustomerServiceTypeAdapter  extends BaseQuickAdapter<HelpListPageBean, BaseViewHolder> {

    public CustomerServiceTypeAdapter(int layoutResId, @Nullable List<HelpListPageBean> data) {
        super(layoutResId, data);
    }

    /**
     * The base adapter still holds the data list and takes the row count from it, even though no
     * entry field is shown.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, HelpListPageBean helpListPageBean) {

    }

}
