/*
 * Empty abstract class with no members, serving only as a common supertype.
 */
package cn.evvitra.ad.inland.ad;

public abstract class AdBase {
}
