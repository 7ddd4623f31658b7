/*
 * Extends ItemSource with a nested source accessor and a count.
 */
package cn.zenravio.picture.scanner.spirit;

public interface ItemSource2
        extends ItemSource {
    public ItemSource getNestedSource();

    public int getCount();
}
