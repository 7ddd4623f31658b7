package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

/**
 * Wraps a resource and keeps it locked, so that recycling is deferred until it is unlocked.
 * Wrapper instances are reused through a pool.
 *
 * @param <Z> The type of the wrapped resource.
 */
public final class PooledResourceWrapper<Z> implements Resource2<Z>,
        FactoryPools.Poolable {

    /**
     * The pool used to obtain and release instances.
     */
    public static final Pools.Pool<PooledResourceWrapper<?>> pool =
            FactoryPools.e(20
                    , new FactoryPools.Factory<PooledResourceWrapper<?>>() {

                        /**
                         * Creates a new pooled resource wrapper.
                         *
                         * @return A new pooled resource wrapper.
                         */
                        @Override
                        public PooledResourceWrapper<?> create() {
                            // A fresh wrapper has no resource and both flags false until init
                            // runs.
                            return new PooledResourceWrapper<>();
                        }
                    });
    /**
     * A verifier for checking state.
     */
    public final StateVerifier stateVerifier = StateVerifier.a();
    /**
     * The wrapped resource.
     */
    public Resource2<Z> resource;
    /**
     * A flag indicating whether recycling has been requested.
     */
    public boolean recycled;
    /**
     * A flag indicating whether the resource is locked.
     */
    public boolean locked;

    /**
     * Obtain a `PooledResourceWrapper` instance from the pool.
     *
     * @param resource The resource to be wrapped.
     * @param <Z>      The type of the wrapped resource.
     * @return A `PooledResourceWrapper` instance.
     */
    @NonNull
    public static <Z> PooledResourceWrapper<Z> obtain(Resource2<Z> resource) {
        // A pooled instance may still hold state from an earlier use, so init must run before the
        // wrapper is handed out.
        PooledResourceWrapper<Z> result = Preconditions.d((PooledResourceWrapper<Z>) pool.acquire());
        result.init(resource);
        return result;
    }

    /**
     * Wraps the given resource and marks it locked and not recycled.
     *
     * @param resource The resource to be wrapped.
     */
    public final void init(Resource2<Z> resource) {
        this.recycled = false;
        // Wrappers start locked, so a recycle() before unlock() only records the request.
        this.locked = true;
        this.resource = resource;
    }

    /**
     * Requests recycling; the resource is recycled and this wrapper returned to the pool
     * only if it is not locked.
     */
    @Override
    public synchronized void recycle() {
        stateVerifier.c();
        // The flag is set even while locked, so that unlock() can finish the deferred recycle.
        recycled = true;
        if (!locked) {
            resource.recycle();
            // After this the wrapper belongs to the pool and must not be used by the caller.
            releaseToPool();
        }
    }

    /**
     * Get the state verifier for this resource.
     *
     * @return The state verifier.
     */
    @NonNull
    @Override
    public StateVerifier c() {
        return stateVerifier;
    }

    /**
     * Get the class of the wrapped resource.
     *
     * @return The class of the wrapped resource.
     */
    @NonNull
    @Override
    public Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    /**
     * Drops the wrapped resource and releases this wrapper back to the pool.
     */
    public final void releaseToPool() {
        // Once resource is null, get, getSize and getResourceClass must not be called until init
        // runs again.
        resource = null;
        pool.release(this);
    }

    /**
     * Unlocks the resource and recycles it if recycling was requested while locked.
     *
     * @throws IllegalStateException if the resource is already unlocked.
     */
    public synchronized void unlock() {
        stateVerifier.c();
        if (!locked) {
            // unlock must be called exactly once per init; a second call fails here.
            throw new IllegalStateException("Already unlocked");
        }
        locked = false;
        if (recycled) {
            // This re-enters the same monitor; locked is already false, so recycle now releases
            // the resource.
            recycle();
        }
    }

    /**
     * Get the wrapped resource.
     *
     * @return The wrapped resource.
     */
    @NonNull
    @Override
    public Z get() {
        return resource.get();
    }

    /**
     * Get the size of the wrapped resource.
     *
     * @return The size of the wrapped resource.
     */
    @Override
    public int getSize() {
        return resource.getSize();
    }
}
