/*
 * Supplies a transition that does nothing, as one shared instance and a shared factory whose build
 * hands back that instance whatever the data source or first-resource flag.
 */
package cn.zenravio.picture.scanner.spirit;

import com.bumptech.glide.load.DataSource;

/**
 * A generic transition that performs no work.
 *
 * @param <R> The type of resource being transitioned.
 */
public class NoTransition<R> implements Transition<R> {
  public static final NoTransition<?> INSTANCE = new NoTransition<>();
  public static final TransitionFactory<?> FACTORY = new NoTransitionFactory<>();

  /**
   * The unchecked cast lets the single INSTANCE serve every R, since transition never reads its
   * arguments.
   */
  @SuppressWarnings("unchecked")
  public static <R> Transition<R> noTransition() {
    return (Transition<R>) INSTANCE;
  }

  @SuppressWarnings("unchecked")
  public static <R> TransitionFactory<R> noTransitionFactory() {
    return (TransitionFactory<R>) FACTORY;
  }

  @Override
  public boolean transition(R current, Transition.Callback adapter) {
    // Do nothing.
    return false;
  }

  public static class NoTransitionFactory<R> implements TransitionFactory<R> {

    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
      return noTransition();
    }
  }
}
