/*
 * Lifecycle callbacks for a scan: start, progress, success, error or cancel.
 */
package cn.zenravio.picture.scanner.spirit;

public interface ScanCallback {
    void onCancel();

    void onError(int i, String str);

    void onProgress(float f);

    void onStart();

    void onSuccess(String str);
}
