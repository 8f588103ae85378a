/*
 * Callback contract: onResult takes a result, and onEvent takes a code, message and payload.
 */
package app.layout.state;

public interface ResultListener<T> {
    void onResult(T result); void onEvent(int code, String message, T payload);
}
