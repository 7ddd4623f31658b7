/*
 * Declares no methods, so a class implements it without adding any code.
 */
package cn.zenravio.picture.scanner.spirit;

public interface Marker2 {}
