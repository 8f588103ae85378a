/*
 * Provides an abstract menu container that pairs an optional title with a RecyclerView list, both
 * filled from a MenuItem. Subclasses supply the body view, the title view, the list and the
 * adapter, and bind fills them from the item. Separately, addRecord loads the stored HomeConfig
 * through HomeConfigStore, appends the given record type only if no entry already has it, and
 * saves the result back.
 */
package com.vellafen.template.abs

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import home.config.HomeConfigStore
import home.config.MenuItem
import app.ui.cleanup.base.CleanupMenuBaseFragment
import app.cache3.ScopeHelper
import com.vellafen.template.entity.HomeConfig
import com.vellafen.template.entity.HomeRecommendConfig

/**
 * 菜单的容器，包含“标题+列表”
 */
abstract class AbsMenuView(context: Context) : BaseViewContainer<MenuItem>(context) {

    /**
     * 数据源
     */
    var dataSource: CleanupMenuBaseFragment? = null

    var adapter: RecyclerView.ItemDecoration? = null

    abstract fun createBodyView(): View

    open fun getTitleView(): TextView? {
        return null
    }

    abstract fun getRecyclerView(): RecyclerView?

    abstract fun createMenuAdapter(): MultiTypeAdapter?

    override fun createView(context: Context): View {
        return createBodyView()
    }

    /**
     * Casts item to MenuItem, so an item of any other type throws ClassCastException; an empty
     * title hides the title view instead of showing blank text.
     */
    open fun bind(context: Context, item: Any) {
        val menuItem = item as MenuItem
        getTitleView()?.let { titleTextView ->
            if (menuItem.title.isEmpty()) {
                titleTextView.visibility = View.GONE
            } else {
                titleTextView.visibility = View.VISIBLE
                titleTextView.text = menuItem.title
            }
        }

        getRecyclerView()?.let {
            // Each bind installs a newly created adapter, so nothing carries over from earlier
            // binds; extras must be non-null or the !! throws, and null entries are dropped from
            // the list.
            createMenuAdapter()?.apply {
                items = menuItem.extras!!.filterNotNull()
                it.adapter = this
                it.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * 记录首页的呈现类型
     * 如果该类型不存在，自动添加
     */
    fun addRecord(recordType: Int) {
        ScopeHelper.launch {
            val homeConfigStore = HomeConfigStore()
            val config = homeConfigStore.loadConfig()
            if (config != null) {
                var recommendConfigList = config.list
                if (recommendConfigList.isNullOrEmpty()) {
                    recommendConfigList = mutableListOf()
                }
                //判断recordType是否在list里面，如果不存在，自动添加
                if (recommendConfigList.none { it.recordType == recordType }) {
                    recommendConfigList.add(
                        HomeRecommendConfig(
                            updateTime = System.currentTimeMillis(),
                            recordType = recordType
                        )
                    )
                }
                //重新保存缓存
                config.list = recommendConfigList
                homeConfigStore.saveConfig(config)
            } else {
                // 缓存为空时新建配置
                val recommendConfigList = mutableListOf<HomeRecommendConfig>()
                recommendConfigList.add(
                    HomeRecommendConfig(
                        updateTime = System.currentTimeMillis(),
                        recordType = recordType
                    )
                )
                homeConfigStore.saveConfig(HomeConfig(recommendConfigList))
            }
        }
    }
}
