package cn.zenravio.picture.scanner.spirit;

/** Defines method to support cancellation. */
@Deprecated
public interface Cancelable {
  /** Cancels the current operation. */
  void cancel();
}
