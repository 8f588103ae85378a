package app.console.state

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.cache3.AppContext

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
        createBinding(inflater, container).also { it.lifecycleOwner = viewLifecycleOwner }.root

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        var items: List<ConsoleItem> = emptyList()
        showConsoleRows(provideRecyclerView(), { loadItems().also { items = it }.map { "${it.label}: ${it.getState()}" } }) { view, position ->
            items[position].onClick(view.context, position)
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
}
