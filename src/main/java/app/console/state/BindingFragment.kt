package app.console.state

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The list base of the web-version console (WbVerConsoleFragment): the subclass gives the binding, its list and its
 * rows; each row is a label with a value that is worked out off the list, then shown as "label: value". In no file:
 * written from its subclass.
 */
abstract class BindingFragment : Fragment() {
    abstract fun getRecyclerView(): RecyclerView

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract suspend fun buildConsoleItems(): ArrayList<ConsoleItem>

    fun addItem(items: ArrayList<ConsoleItem>, item: ConsoleItem) {
        items.add(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).root

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // the value first: it may shorten the label (DashSplitCharSequence)
        showConsoleRows(getRecyclerView(), { buildConsoleItems().map { item -> item.resolveValue().let { "${item.sequence}: $it" } } })
    }

    /** A row of the console. */
    abstract class ConsoleItem {
        abstract var sequence: CharSequence

        abstract suspend fun resolveValue(): CharSequence
    }

    /** A row labelled by [sequence]. */
    abstract class BaseCharSequence(override var sequence: CharSequence) : ConsoleItem() {
        companion object {
            /** The value of a row that has none (its text is in no file). */
            const val NOT_FOUND = ""
        }
    }

    internal class RowAdapter(private val rows: List<String>, private val onClick: (View, Int) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = rows[position]
            holder.itemView.setOnClickListener { onClick(it, position) }
        }

        override fun getItemCount(): Int = rows.size
    }
}

/**
 * Shows a console's rows in [list]: [rows] works them out off the main thread (they read files, preferences and work
 * states) when the view is there, and a click on a row goes to [onClick] (the list bases of the four consoles).
 */
internal fun Fragment.showConsoleRows(list: RecyclerView, rows: suspend () -> List<String>, onClick: (View, Int) -> Unit = { _, _ -> }) {
    list.layoutManager = LinearLayoutManager(requireContext())
    viewLifecycleOwner.lifecycleScope.launch {
        list.adapter = BindingFragment.RowAdapter(withContext(Dispatchers.IO) { rows() }, onClick)
    }
}
