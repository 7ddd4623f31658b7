/*
 * Single-method interface that returns true or false for a given String.
 */
package cn.zenravio.picture.scanner.spirit;

/**
 * String Match
 */
public interface StringMatcher {
    boolean matches(String text);

}
