package cn.zenravio.picture.scanner.spirit;

/**
 * Class without members.
 */
public final class EmptyConstants {
}
