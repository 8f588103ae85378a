package app.console.state

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cache3.AppContext
import kotlinx.coroutines.launch

/**
 * The list base of the debug console (ConsoleFragment): the subclass gives the binding, its list and its rows; each row
 * is a label with a state that is worked out when the list loads, shown as "label: state", and a click on a row is
 * handed to it. In no file: written from its subclass.
 */
abstract class ConsoleListFragment : Fragment() {
    abstract fun provideRecyclerView(): RecyclerView

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding

    abstract suspend fun loadItems(): ArrayList<ConsoleItem>

    fun addItem(items: ArrayList<ConsoleItem>, item: ConsoleItem) {
        items.add(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).root

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val list = provideRecyclerView()
        list.layoutManager = LinearLayoutManager(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            val items = loadItems()
            val rows = items.map { "${it.label}: ${it.getState()}" }
            list.adapter = RowAdapter(items, rows)
        }
    }

    /** A row of the console. */
    abstract class ConsoleItem(val label: CharSequence) {
        val context: Context get() = AppContext.application

        abstract suspend fun getState(): CharSequence

        open fun onClick(context: Context?, position: Int) {}
    }

    /** A row of text. */
    abstract class TextItem(label: CharSequence) : ConsoleItem(label)

    internal class RowAdapter(private val items: List<ConsoleItem>, private val rows: List<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = rows[position]
            holder.itemView.setOnClickListener { items[position].onClick(it.context, position) }
        }

        override fun getItemCount(): Int = rows.size
    }
}
