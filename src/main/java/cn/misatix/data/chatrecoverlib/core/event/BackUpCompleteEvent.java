package cn.misatix.data.chatrecoverlib.core.event;

/**
 * Posted when the phone's backup of WeChat has finished, so the backup screen looks for the new
 * backup file and reads it.
 */
public class BackUpCompleteEvent {
}
