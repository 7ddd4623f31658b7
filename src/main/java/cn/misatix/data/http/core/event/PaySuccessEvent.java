/*
 * Has no fields, so it cannot report an amount or an order.
 */
package cn.misatix.data.http.core.event;

public class PaySuccessEvent {
    //支付成功
}
