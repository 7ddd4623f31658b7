/*
 * Builds ModelLoader instances from a shared multi-model factory, and has a finish hook.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;

public interface ModelLoaderFactory<T, Y> {
  void finish();

  @NonNull
  ModelLoader<T, Y> continueWith(@NonNull MultiModelLoaderFactory multiFactory);
}
