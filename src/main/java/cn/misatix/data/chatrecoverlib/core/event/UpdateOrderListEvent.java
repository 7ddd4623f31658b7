package cn.misatix.data.chatrecoverlib.core.event;

/**
 * Posted when the recovery order list changed (an order was made), so the order tab reloads its
 * first page.
 */
public class UpdateOrderListEvent {
}
