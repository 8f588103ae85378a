/*
 * Receives the long-pressed item and its position; returning true consumes the event.
 */
package ui.pullrefresh.adapter.listener;

public interface ItemLongClickCallback<T> {
    boolean onItemLongClick(T item, int position);
}
