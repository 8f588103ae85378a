/*
 * Stores a checkbox change for one row in the adapter's model, then has the adapter recompute its
 * total size.
 */
package app.manager.cleanup.adapter

import android.widget.CompoundButton


// 为checkbox添加点击监听器
class CheckedChangeListener(
    private val owner: AppCleanupAdapter,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // The row is found by its place in apps' iteration order, and the flag is stored under
        // that entry's key.
        owner.model.nameFlags[owner.apps.elementAt(position).key] = isChecked
        owner.updateTotalSize()
    }

}
