/*
 * Adapts Object.wait(millis, nanos) on a fixed lock to a two-argument failable consumer; the
 * caller must already hold that lock's monitor.
 */
package cn.zenravio.picture.scanner.spirit;

import org.apache.commons.lang3.function.FailableBiConsumer;

public final class TimedWaitConsumer implements FailableBiConsumer {
     public final Object lock;

     public TimedWaitConsumer(Object lock) {
          this.lock = lock;
     }

     @Override
     public final void accept(Object timeout, Object nanos) throws InterruptedException {
               lock.wait((Long) timeout, (Integer) nanos);
     }
}
