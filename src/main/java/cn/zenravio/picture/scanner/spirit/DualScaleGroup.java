package cn.zenravio.picture.scanner.spirit;

/**
 * Filter chain of a primary then a secondary filter; setters rely on that list order.
 */
public class DualScaleGroup extends FilterGroup {
    public DualScaleGroup() {
        PrimaryFilter firstFilter = new PrimaryFilter();
        addFilter(firstFilter);
        SecondaryFilter secondFilter = new SecondaryFilter();
        addFilter(secondFilter);
    }

    /**
     * The first setter addresses element 0 of the filter list, the second element 1.
     */
    public void setFirstRatio(float f) {
        ((RatioFilter)getFilters().get(0)).setRatio(f);
    }

    public void setSecondRatio(float f) {
        ((SecondaryFilter)getFilters().get(1)).setScale(f);
    }
}
