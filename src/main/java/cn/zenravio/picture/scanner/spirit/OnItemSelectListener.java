package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.recover.core.mvp.ui.datepicker.FilterSelectBean;

/**
 * Receives taps on the rows of a filter list. The filter adapters report a tap through
 * onItemSelect; the popups tell through isMultiSelect / shouldIntercept whether they keep
 * several rows selected or take over the tap.
 */
public interface OnItemSelectListener<T extends FilterSelectBean> {

    void onItemSelect(T bean, int index);

    default void onFilterSelected(FilterSelectBean bean, int index) {
    }

    /**
     * 当前是否有选中项。
     *
     * @return 是否有选中项。
     */
    default boolean hasSelection() {
        return false;
    }

    default boolean isMultiSelect() {
        return false;
    }

    default boolean shouldIntercept() {
        return false;
    }

}
