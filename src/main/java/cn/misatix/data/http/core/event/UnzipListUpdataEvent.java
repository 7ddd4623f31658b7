/*
 * Carries one public flag, isFromUnzipFragment, set by the constructor; the field is public and
 * has no accessors.
 */
package cn.misatix.data.http.core.event;

public class UnzipListUpdataEvent {
    public boolean isFromUnzipFragment;

    public UnzipListUpdataEvent(boolean isFromUnzipFragment) {
        this.isFromUnzipFragment = isFromUnzipFragment;
    }
}
