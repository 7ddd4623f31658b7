package cn.zenravio.picture.scanner.spirit;

/**
 * Wrapper class to hold list of items
 */
public class ItemsHolder implements DataHolder {

    /**
     * Starts null, so getItems returns null until setItems is called.
     */
    public EcPoint.Item[]	items = null;

    /**
     * Return items
     * @return the held items
     */
    public EcPoint.Item[] getItems() {
        return items;
    }

    /**
     * Sets items
     * @param items items
     */
    public void setItems( EcPoint.Item[] items ) {
        // Stores the array reference; later changes to the caller's array are visible here.
        this.items = items;
    }

}
