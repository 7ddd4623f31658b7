/*
 * Makes threads through the platform default factory, giving each the same fixed name and running
 * its task inside a PriorityRunnable.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

@Keep
public class NamedThreadFactory implements ThreadFactory {

  public final String name;

  public final int priority;

  public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

  @Keep
  public NamedThreadFactory(@RecentlyNonNull String name) {
    this(name, 0);
  }

  @RecentlyNonNull
  @Override
  public Thread newThread(@RecentlyNonNull Runnable runnable) {
    // The wrapper always gets 0, not this.priority.
    Runnable wrapped = new PriorityRunnable(runnable, 0);
    Thread thread = defaultFactory.newThread(wrapped);
    // Every thread gets this identical name, so names do not tell this factory's threads apart.
    thread.setName(name);
    return thread;
  }

  public NamedThreadFactory(String name, int priority) {
    this.name = Preconditions2.checkNotNull(name, "Name must not be null");
    // The requested priority is ignored; the field is always 0.
    this.priority = 0;
  }
}
