package cn.zenravio.picture.scanner.spirit;

/**
 * Has no members, so there is nothing to create or call.
 */
public final class ResourceStub {
}
