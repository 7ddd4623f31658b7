/*
 * Provides a shared SentinelType instance through the static INSTANCE constant.
 */
package cn.zenravio.picture.scanner.spirit;

public final class InstanceHolder implements SentinelType {

    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
