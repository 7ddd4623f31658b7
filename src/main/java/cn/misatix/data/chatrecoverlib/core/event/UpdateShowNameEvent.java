package cn.misatix.data.chatrecoverlib.core.event;

/**
 * Posted after the user renamed a WeChat account in a voice list, so the other voice lists reload
 * the names.
 */
public class UpdateShowNameEvent {
}
