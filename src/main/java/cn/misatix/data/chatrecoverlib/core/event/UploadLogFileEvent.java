package cn.misatix.data.chatrecoverlib.core.event;

/**
 * Asks the backup screen's presenter to upload the app's log file (when the server allows it).
 */
public class UploadLogFileEvent {
}
