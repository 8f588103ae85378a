package app.base.common.framework.support.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over a list of items, with the inflater its rows use. */
abstract class BaseAdapter<VH : RecyclerView.ViewHolder, T>(context: Context, private val datas: MutableList<T>?) :
    RecyclerView.Adapter<VH>() {
    protected val inflater: LayoutInflater = LayoutInflater.from(context)

    fun getItem(position: Int): T? = datas?.getOrNull(position)

    override fun getItemCount(): Int = datas?.size ?: 0
}
