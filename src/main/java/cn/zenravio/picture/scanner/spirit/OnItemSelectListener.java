package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.recover.core.mvp.ui.datepicker.FilterSelectBean;

/**
 * Filter picker callbacks: a selection event plus a query for whether anything is selected.
 */
public interface OnItemSelectListener {

    /**
     * 条件筛选回调。
     *
     * @param bean  选中Bean。
     * @param index 位置。
     */
    public void onFilterSelected(FilterSelectBean bean, int index);

    /**
     * 当前是否有选中项。
     *
     * @return 是否有选中项。
     */
    public boolean hasSelection();

}
