package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.chatrecoverlib.core.bean.FilterSelectBean;

/**
 * Told when a row of a filter list is tapped.
 */
public interface FilterSelectListener {
    /**
     * Whether several rows may be chosen at once.
     */
    boolean isMultiSelect();

    void onItemClick(FilterSelectBean item, int pos);
}
