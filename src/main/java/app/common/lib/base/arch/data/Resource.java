/*
 * Models a loaded value as one of four final subclasses, and each is-check tests the subclass, so
 * isLoading is true for both Loading and Progress. Success and Loading carry data with no message,
 * Error carries both, and Progress carries only its int, with data null.
 */
package app.common.lib.base.arch.data;

/** The state of a loaded value: success, error, loading or progress, with the value where there is one. */
public abstract class Resource<T> {
    public final T data;
    public final String message;

    /**
     * The constructor is package-private, so any other subclass must be declared in this package.
     */
    Resource(T data, String message) {
        this.data = data;
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return this instanceof Success;
    }

    public boolean isLoading() {
        return this instanceof Loading || this instanceof Progress;
    }

    public boolean isError() {
        return this instanceof Error;
    }

    public static final class Success<T> extends Resource<T> {
        public Success(T data) {
            super(data, null);
        }
    }

    public static final class Error<T> extends Resource<T> {
        public Error(String message, T data) {
            super(data, message);
        }
    }

    public static final class Loading<T> extends Resource<T> {
        public Loading(T data) {
            super(data, null);
        }
    }

    public static final class Progress<T> extends Resource<T> {
        public final int progress;

        public Progress(int progress) {
            super(null, null);
            this.progress = progress;
        }
    }
}
