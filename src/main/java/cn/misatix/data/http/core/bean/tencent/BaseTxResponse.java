/*
 * Declares no members, so an instance carries only what Object provides.
 */
package cn.misatix.data.http.core.bean.tencent;

public class BaseTxResponse {

}
