/*
 * Holds one shared object that returns a fixed Boolean both as a Callable and as a Predicate,
 * published under three constants; the constructor throws, so only the constants are usable.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.RestrictTo;

import java.util.concurrent.Callable;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP) public final class AlwaysTrueFunctions {
  public AlwaysTrueFunctions() { throw new AssertionError("No instances."); }

  public static final class AlwaysTrue implements Callable<Boolean>, Predicate<Object> {
    public final Boolean value;

    public AlwaysTrue(Boolean value) {
      this.value = value;
    }

    @Override public Boolean call() {
      return value;
    }

    @Override public boolean test(Object t) throws Exception {
      return value;
    }
  }

  public static final AlwaysTrue ALWAYS_TRUE = new AlwaysTrue(Boolean.TRUE);
  public static final Callable<Boolean> CALLABLE_TRUE = ALWAYS_TRUE;
  /**
   * The cast succeeds because ALWAYS_TRUE also implements Predicate.
   */
  public static final Predicate<Object> PREDICATE_TRUE = (Predicate) CALLABLE_TRUE;
}
