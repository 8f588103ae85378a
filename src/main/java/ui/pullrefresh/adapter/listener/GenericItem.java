/*
 * Marker type with no methods, used as an adapter's click listener.
 */
package ui.pullrefresh.adapter.listener;

public interface GenericItem<T> {
}
