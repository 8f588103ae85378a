package com.mc.cpyr.module_magic_camera.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_magic_camera.R
import com.mc.cpyr.module_magic_camera.bean.MagicFaceItem

/** The magic-camera home's effect tiles; a tap on a tile reaches the item-child click listener. */
class MagicFaceAdapter(items: MutableList<MagicFaceItem>) :
    BaseQuickAdapter<MagicFaceItem, BaseViewHolder>(R.layout.magic_face_item, items) {
    init {
        addChildClickViewIds(R.id.face_item)
    }

    override fun convert(holder: BaseViewHolder, item: MagicFaceItem) {
        holder.setImageResource(R.id.face_icon, item.icon)
        holder.setText(R.id.face_title, item.title)
    }
}
