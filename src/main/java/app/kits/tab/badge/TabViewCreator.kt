/*
 * Builds each tab's view as a BadgeTabView from the context and the TabItem.
 */
package app.kits.tab.badge

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.db.functional.TriFunction
import app.ui.tabs.TabItem

object TabViewCreator : TriFunction<Context, ViewGroup, TabItem, View> {

    override fun apply(context: Context, parent: ViewGroup, tabItem: TabItem): View {
        val view = BadgeTabView(context)
        view.mResId = tabItem.getResId()
        // tabName holds the title if one was set on the item, otherwise its empty default.
        view.mName = tabItem.tabName
        return view
    }
}
