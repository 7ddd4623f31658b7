/*
 * Callback that receives a target with its current and total progress.
 */
package cn.zenravio.picture.scanner.spirit;

public interface ProgressListener3<T> {

     void onProgress(T target, long current, long total);
}
