/*
 * Adds to Digest2 one method that returns an int count.
 */
package cn.zenravio.picture.scanner.spirit;

public interface ChannelBase
        extends Digest2 {
    int getCount();
}
