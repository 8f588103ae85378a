package app.proxy.core.main.console

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.console.state.showConsoleRows

/** The online-config console's list base: rows shown as "label: value". In no file: written from its callers (ConfigLambda). */
abstract class AppProxy : Fragment() {
    abstract fun getRecyclerView(): RecyclerView

    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract suspend fun loadItems(): ArrayList<ConsoleItem>

    fun ArrayList<ConsoleItem>.addItem(item: ConsoleItem) {
        add(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateBinding(inflater, container).root

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showConsoleRows(getRecyclerView(), { loadItems().map { "${it.label}: ${it.resolve()}" } })
    }
}

/** A row of the online-config console. In no file: written from its callers. */
abstract class ConsoleItem {
    abstract val label: CharSequence

    abstract suspend fun resolve(): CharSequence
}

/** A row labelled [label]. In no file: written from its callers. */
abstract class ConsoleStore(override val label: CharSequence) : ConsoleItem()
