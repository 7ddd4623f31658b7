package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

/**
 * A {@link ItemProvider} implementation that returns no {@link RequestManager}s.
 */
public final class EmptyProvider implements ItemProvider {
  /**
   * Always returns the same immutable empty set, so callers must not add to it.
   */
  @NonNull
  @Override
  public Set<RequestManager> getItems() {
    return Collections.emptySet();
  }
}
