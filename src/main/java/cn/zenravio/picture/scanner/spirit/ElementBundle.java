/*
 * Holds up to three EcPoint values for the ElementHolder interface: a primary array, a secondary
 * array and a single point. All three start null, and each getter returns the stored reference as
 * is, so callers share the same arrays the setters received.
 */
package cn.zenravio.picture.scanner.spirit;

public class ElementBundle implements ElementHolder {

    public EcPoint[] primaryItems = null;
    public EcPoint[] secondaryItems = null;
    public EcPoint singleItem = null;

    public EcPoint[] getPrimaryItems() {
        return primaryItems;
    }

    public EcPoint[] getSecondaryItems() {
        return secondaryItems;
    }

    public EcPoint getSingleItem() {
        return singleItem;
    }

    /**
     * 设置主元素
     * @param primaryItems
     */
    public void setPrimaryItems(EcPoint[] primaryItems) {
        this.primaryItems = primaryItems;
    }

    /**
     * 设置副元素
     * @param secondaryItems
     */
    public void setSecondaryItems(EcPoint[] secondaryItems) {
        this.secondaryItems = secondaryItems;
    }

    /**
     * 设置单元素
     * @param singleItem
     */
    public void setSingleItem(EcPoint singleItem) {
        this.singleItem = singleItem;
    }
}
