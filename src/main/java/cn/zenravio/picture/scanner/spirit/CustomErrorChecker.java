/*
 * Callback contract with one boolean query, hasCustomOnError, for implementers.
 */
package cn.zenravio.picture.scanner.spirit;

public interface CustomErrorChecker {
  boolean hasCustomOnError();
}
