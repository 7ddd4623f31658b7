/*
 * Checked exception with no message, code or members.
 */
package cn.misatix.data.http.core.http.exception;

public class OtherException extends Exception {
}
