/*
 * Start, float progress against an int maximum, and finish notifications.
 */
package cn.zenravio.picture.scanner.spirit;

/**
 * Callback for reporting progress.
 */
public interface ProgressCallback {
  void onLoadStarted();

  void onProgressChanged(float current, int max);

  void onLoadFinished();
}
