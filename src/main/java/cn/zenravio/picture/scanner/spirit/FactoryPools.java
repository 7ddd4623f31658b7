/*
 * Wraps an androidx Pools.Pool so that acquire always yields an object: when the wrapped pool is
 * empty, a Factory builds a new one. On release, a Resetter clears the object before it goes back
 * to the wrapped pool. Objects that implement Poolable have their PoolState recycled flag set to
 * false on acquire and true on release. The static helpers choose the backing pool: a SimplePool,
 * a SynchronizedPool, or a SynchronizedPool of ArrayLists that are cleared on release.
 */
package cn.zenravio.picture.scanner.spirit;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public final class FactoryPools {
    public interface Poolable {
        @NonNull
        PoolState getState();
    }

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(@NonNull T object);
    }

    public static final String TAG = "FactoryPools";
    public static final int DEFAULT_POOL_SIZE = 20;

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> wrapPool(
            @NonNull Pools.Pool<T> pool,
            @NonNull Factory<T> factory) {
        // Uses the shared no-op resetter, so a released object keeps its contents and only its
        // recycled flag changes.
        return wrapPoolWithResetter(pool, factory, FactoryPools.<T>noopResetter());
    }

    @NonNull
    public static <T> Pools.Pool<T> wrapPoolWithResetter(@NonNull Pools.Pool<T> pool,
                                                             @NonNull Factory<T> factory,
                                                             @NonNull Resetter<T> resetter) {
        return new FactoryPool<>(pool, factory, resetter);
    }

    @NonNull
    public static <T> Resetter<T> noopResetter() {
        // One shared instance serves every type argument; the cast holds for any T because reset
        // never touches its argument.
        return (Resetter<T>) NOOP_RESETTER;
    }

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> simplePool(int size, @NonNull Factory<T> factory) {
        return wrapPool(new Pools.SimplePool<T>(size), factory);
    }

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> synchronizedPool(int size, @NonNull Factory<T> factory) {
        return wrapPool(new Pools.SynchronizedPool<T>(size), factory);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> defaultListPool() {
        return listPool(DEFAULT_POOL_SIZE);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> listPool(int size) {
        // Size caps how many idle lists are kept, not how many can be out at once, since any
        // acquire beyond the stock builds a fresh ArrayList. Lists are cleared on release so the
        // next holder starts empty.
        return wrapPoolWithResetter(
                new Pools.SynchronizedPool<List<T>>(size),
                new Factory<List<T>>() {
                    @NonNull
                    @Override
                    public List<T> create() {
                        return new ArrayList<>();
                    }
                },
                new Resetter<List<T>>() {
                    @Override
                    public void reset(@NonNull List<T> object) {
                        object.clear();
                    }
                });
    }

    public static final Resetter<Object> NOOP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) {
            // Do nothing.
        }
    };

    public static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pools.Pool<T> pool;

        public FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory,
                        @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // A null from the wrapped pool means it holds no idle instance, which is the only case
            // where the factory runs.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    new StringBuilder().append("Created new ").append(result.getClass());
                }
            }
            // T is unbounded in this class, so the Poolable check is made at runtime and objects
            // of other types skip the flag.
            if (result instanceof FactoryPools.Poolable) {
                ((FactoryPools.Poolable) result).getState().setRecycled(false);
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            // The flag and the reset both happen before the hand-back. They happen even when the
            // wrapped pool is full and returns false, in which case the instance is not kept.
            if (instance instanceof FactoryPools.Poolable) {
                ((FactoryPools.Poolable) instance).getState().setRecycled(true);
            }
            resetter.reset(instance);
            return pool.release(instance);
        }
    }
}
