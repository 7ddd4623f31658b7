package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Contains all known {@link ModelLoaderFactory}s to construct
 * {@link ModelLoader}s given a {@code Model}.
 */
public class ModelLoaderRegistry {
    public final MultiModelLoaderFactory factory;
    /**
     * Per-model-class cache of built loader lists. Every registry mutation clears it, so later
     * lookups rebuild from the updated factory.
     */
    public final LoaderCache cache = new LoaderCache();

    public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
        this(new MultiModelLoaderFactory(throwableListPool));
    }

    public ModelLoaderRegistry(@NonNull MultiModelLoaderFactory multiModelLoaderFactory) {
        factory = multiModelLoaderFactory;
    }

    /**
     * Appends the given factory and clears the cached loaders.
     */
    public synchronized <Model, Data> void addLoaderFactory(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        this.factory.append(modelClass, dataClass, factory);
        cache.clearCache();
    }

    /**
     * Builds a {@link ModelLoader} capable of loading
     * {@code dataClass} for {@code modelClass}.
     */
    public synchronized <Model, Data> ModelLoader<Model, Data> getLoaderFactory(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass) {
        // Builds a new loader on every call. This path does not use the cache.
        return factory.build(modelClass, dataClass);
    }

    @NonNull
    public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
        return factory.getDataClasses(modelClass);
    }

    @NonNull
    public <A> List<ModelLoader<A, ?>> getModelLoaders(@NonNull A model) {
        // The cache is keyed by the runtime class, so a subclass instance gets loaders built for
        // the subclass.
        List<ModelLoader<A, ?>> modelLoaders = getCachedModelLoaders(getModelClass(model));

        // Nothing is registered for the class at all.
        if (modelLoaders.isEmpty()) {
            throw new Registry.NoModelLoaderAvailableException(model);
        }

        int size = modelLoaders.size();
        // The list is allocated only at the first match. Its capacity, size - i, covers every
        // remaining candidate: 5 loaders with the first match at i = 2 gives capacity 3.
        List<ModelLoader<A, ?>> filteredLoaders = Collections.emptyList();
        boolean isEmpty = true;
        for (int i = 0; i < size; i++) {
            ModelLoader<A, ?> loader = modelLoaders.get(i);
            if (loader.handles(model)) {
                if (isEmpty) {
                    filteredLoaders = new ArrayList<>(size - i);
                    isEmpty = false;
                }
                filteredLoaders.add(loader);
            }
        }
        // Loaders exist, but none handles this particular model. Both failure cases throw rather
        // than return an empty list, and matches keep registration order.
        if (filteredLoaders.isEmpty()) {
            throw new Registry.NoModelLoaderAvailableException(model, modelLoaders);
        }

        return filteredLoaders;
    }

    @NonNull
    public final synchronized <A> List<ModelLoader<A, ?>> getCachedModelLoaders(
            @NonNull Class<A> modelClass) {
        // Check and insert run under the registry lock, so putCachedLoaders' duplicate check never
        // fires from here. The list is unmodifiable because all callers share it until the next
        // clear.
        List<ModelLoader<A, ?>> loaders = cache.getCachedLoaders(modelClass);
        if (loaders == null) {
            loaders = Collections.unmodifiableList(factory.build(modelClass));
            cache.putCachedLoaders(modelClass, loaders);
        }
        return loaders;
    }

    /**
     * Like {@link #addLoaderFactory(Class, Class, ModelLoaderFactory)}, but prepends the factory.
     *
     * @param modelClass The model class.
     * @param dataClass  The data class.
     * @param factory    The factory to register.
     * @param <Model>    The type of the model class.
     * @param <Data>     The type of the data class.
     */
    public synchronized <Model, Data> void prependLoaderFactory(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        this.factory.prepend(modelClass, dataClass, factory);
        cache.clearCache();
    }

    /**
     * Removes and tears down all {@link ModelLoaderFactory}s registered to handle the
     * given {@code modelClass} and {@code dataClass}.
     *
     * @param modelClass The model class.
     * @param dataClass  The data class.
     * @param <Model>    The type of the model class.
     * @param <Data>     The type of the data class.
     */
    public synchronized <Model, Data> void removeLoaderFactory(
            @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        List<ModelLoaderFactory<? extends Model, ? extends Data>> removed =
                factory.remove(modelClass, dataClass);
        // Removed factories are torn down and the cache cleared, so no cached loader built from
        // them is handed out later.
        teardownFactories(removed);
        cache.clearCache();
    }

    /**
     * Replaces the {@link ModelLoaderFactory}s registered for the given {@code modelClass}
     * and {@code dataClass} with the given {@code factory} and tears down the replaced ones.
     *
     * @param modelClass The model class.
     * @param dataClass  The data class.
     * @param factory    The new {@link ModelLoaderFactory}.
     * @param <Model>    The type of the model class.
     * @param <Data>     The type of the data class.
     */
    public synchronized <Model, Data> void replaceLoaderFactory(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        List<ModelLoaderFactory<? extends Model, ? extends Data>> removed =
                this.factory.replace(modelClass, dataClass, factory);
        teardownFactories(removed);
        cache.clearCache();
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static <Model> Class<Model> getModelClass(@NonNull Model model) {
        return (Class<Model>) model.getClass();
    }

    public final <Model, Data> void teardownFactories(
            @NonNull List<ModelLoaderFactory<? extends Model, ? extends Data>> factories) {
        for (ModelLoaderFactory<? extends Model, ? extends Data> factory : factories) {
            factory.teardown();
        }
    }

    /**
     * Has no lock of its own. All shown callers hold the registry's monitor.
     */
    public static class LoaderCache {
        public final Map<Class<?>, CachedLoaders<?>> cachedLoaders = new HashMap<>();

        public void clearCache() {
            cachedLoaders.clear();
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public <Model> List<ModelLoader<Model, ?>> getCachedLoaders(Class<Model> modelClass) {
            // null means no list has been built for this class since the last clear.
            CachedLoaders<?> cached = cachedLoaders.get(modelClass);
            if (cached == null) {
                return null;
            }
            return (List<ModelLoader<Model, ?>>) cached.loaders;
        }

        public <Model> void putCachedLoaders(Class<Model> modelClass, List<ModelLoader<Model, ?>> loaders) {
            CachedLoaders<?> previous =
                    cachedLoaders.put(modelClass, new CachedLoaders<>(loaders));
            // The map entry has already been replaced when this throws.
            if (previous != null) {
                throw new IllegalStateException("Already cached loaders for model: " + modelClass);
            }
        }

        /**
         * Wraps each list so one map can hold lists of differing model types.
         */
        public static class CachedLoaders<Model> {
            public final List<ModelLoader<Model, ?>> loaders;

            public CachedLoaders(List<ModelLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }
}
