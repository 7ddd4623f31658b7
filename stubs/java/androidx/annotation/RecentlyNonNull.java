/*
 * Stand-in for the SDK's androidx.annotation.RecentlyNonNull: the Android platform's compile jar carries it,
 * no served artifact does. A marker with no members, kept in class files like the platform's.
 */
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
