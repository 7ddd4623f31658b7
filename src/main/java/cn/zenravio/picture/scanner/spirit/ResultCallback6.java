package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;

/** Receives an {@link AnalyzeTask}. */
public interface ResultCallback6 {
  /**
   * The task is annotated non-null, so implementations need no null check.
   */
  void onResult(@NonNull AnalyzeTask task);
}
