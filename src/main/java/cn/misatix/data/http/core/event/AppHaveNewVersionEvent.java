/*
 * Carries no data; a receiver can only act on its type.
 */
package cn.misatix.data.http.core.event;

public class AppHaveNewVersionEvent  {
}
