/*
 * Empty class; only its type can be observed by a receiver.
 */
package cn.misatix.data.http.core.event.auth;

public class LoginOutAdEvent {

}
