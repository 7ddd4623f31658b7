/*
 * Exposes one compile-time short constant whose value is one.
 */
package cn.zenravio.picture.scanner.spirit;

public class Flags2 {

    public final static short DEFAULT_FLAG = 1;
}
