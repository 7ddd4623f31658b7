/*
 * Callback that receives an int progress value through its one method.
 */
package cn.zenravio.picture.scanner.spirit;

public interface ProgressListener2 {
    void onProgress(int progress);
}
