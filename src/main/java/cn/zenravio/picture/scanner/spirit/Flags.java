/*
 * Holds two global static switches, both false until assigned.
 */
package cn.zenravio.picture.scanner.spirit;

public class Flags {
	public static boolean enabled;
	public static boolean strict;
}
