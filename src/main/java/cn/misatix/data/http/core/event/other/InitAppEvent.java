package cn.misatix.data.http.core.event.other;

/**
 * Marker event with no fields, posted when the user agrees to the privacy policy from the
 * browse-only screen.
 */
public class InitAppEvent {
}
