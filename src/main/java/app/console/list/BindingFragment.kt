package app.console.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.console.state.showConsoleRows

/**
 * The list base of the console app.console.state.GsonHolder: the subclass gives its binding [B], its list and its
 * rows; each row is a title with a text worked out off the list, shown as "title: text". In no file: written from
 * its subclass (WbVerConsoleFragment's base, app.console.state.BindingFragment, names its members otherwise).
 */
abstract class BindingFragment<B : ViewDataBinding> : Fragment() {
    abstract val recyclerView: RecyclerView

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract suspend fun loadItems(): ArrayList<BaseItem>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showConsoleRows(recyclerView, { loadItems().map { item -> "${item.title}: ${item.getText()}" } })
    }
}

/** A row of the console, titled [title]. */
abstract class BaseItem(val title: CharSequence) {
    abstract suspend fun getText(): CharSequence
}

fun ArrayList<BaseItem>.addItem(item: BaseItem) {
    add(item)
}
