/*
 * Merges ResultSource2 and SubscriptionHandle into one type, adding no members.
 */
package cn.zenravio.picture.scanner.spirit;

public interface CombinedTask<T> extends ResultSource2<T>, SubscriptionHandle {
}
