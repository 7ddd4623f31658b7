/*
 * Declares lookup of an Item by int position, one per call.
 */
package cn.zenravio.picture.scanner.spirit;

public interface ItemSource {
    Item get(int index);
}
