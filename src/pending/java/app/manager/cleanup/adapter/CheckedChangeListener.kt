package app.manager.cleanup.adapter

import android.widget.CompoundButton

import oOOOOo00.oOOOoooo.o00OoOOO_2

// 为checkbox添加点击监听器
class CheckedChangeListener(
    private val owner: AppCleanupAdapter,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        owner.model.checkedMap[o00OoOOO_2.oOOOoooo(owner.apps, position).key] = isChecked
        owner.updateTotalSize()
    }

}
