package lib.picker.city.core.module.view.refresh.listener;

import ui.pullrefresh.adapter.listener.GenericItem;

/** The pull-to-refresh list's item click listener, as the city picker implements it (GenericItem under its other name). */
public interface RefreshItemClickListener extends GenericItem<Object> {
}
