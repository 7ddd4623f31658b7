/*
 * Callback interface with no-argument start, stop and destroy notifications.
 */
package cn.zenravio.picture.scanner.spirit;

public interface LifecycleListener {
  void onStart();

  void onStop();

  void onDestroy();
}
