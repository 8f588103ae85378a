package di.internal;

import javax.inject.Provider;

/**
 * Stand-in for Dagger's scoped provider under the name the generated code imports (the real one's constructor and
 * marker are not public): asks its delegate once and keeps the value.
 */
public final class CachedProvider<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();

    private Provider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    public CachedProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
