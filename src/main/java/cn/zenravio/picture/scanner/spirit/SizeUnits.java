/*
 * Holds binary size constants in which each unit is 1024 times the one before it, up to 2^30
 * bytes, which still fits in an int.
 */
package cn.zenravio.picture.scanner.spirit;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class SizeUnits {

    @Retention(RetentionPolicy.SOURCE)
    public @interface UnitType {
    }
    public static final int BYTE = 1;
    public static final int KILOBYTE = 1024;
    public static final int MEGABYTE = 1048576;
    public static final int GIGABYTE = 1073741824;
}
