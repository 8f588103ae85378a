/*
 * Fragment that fills a console list with config-backed entries and one entry per asset name.
 * createBinding inflates the layout into the shared lateinit binding, which getRecyclerView and
 * onActivityCreated read, so it must run first. buildConsoleItems does the asset listing and
 * config reading on the IO dispatcher, then builds items whose displayed values are produced later
 * by each item's resolveValue.
 */
package app.console.state

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.xml.XmlConfigLoader
import app.proxy.core.debug.databinding.ConsoleListBinding
import support.text.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import text.cipher.StringCipher

class WbVerConsoleFragment : BindingFragment() {

    /**
     * Reading this before createBinding assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding : ConsoleListBinding

    override fun getRecyclerView(): RecyclerView { return binding.recyclerView }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) : ViewDataBinding {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = ConsoleListBinding.inflate(inflater,
            container,false
        )
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.bindTo(StringDecoder.decode(byteArrayOf(), 146))
    }

    override suspend fun buildConsoleItems(): ArrayList<BindingFragment.ConsoleItem>
    {
        val act = requireActivity()

        val vList =
            withContext(Dispatchers.IO) {
                val assets = act.assets
                // XOR-chained encoded literal, first byte keyed separately
                val bytes = byteArrayOf()
                // Runs from the end down to index 1 so each byte is combined with its predecessor
                // while that predecessor still holds its encoded value.
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (107 xor bytes[0].toInt()).toByte()
                assets.list(String(bytes, Charsets.UTF_8))
            }

        val li = XmlConfigLoader.AssetConfigLoader(
            StringCipher.decode(byteArrayOf(), 53),
            StringDecoder.decode(byteArrayOf(), 35),
        )

        val xddVar = withContext(Dispatchers.IO) {
            li.getEntries()
        }

        // Capacity covers the two config items plus one per asset name, e.g. 3 names gives 5.
        val items = ArrayList<BindingFragment.ConsoleItem>(2 + (vList?.size ?: 0))
        // Both config items share the loader li and differ only in the key they look up; a null or
        // empty entry list adds neither.
        if (!xddVar.isNullOrEmpty()) {
            addItem(
                items,
                ElementCharSequence(
                    StringDecoder.decode(byteArrayOf(), 253),
                    li,
                    StringCipher.decode(byteArrayOf(), 124)
                )
            )
            addItem(
                items,
                ElementCharSequence(
                    StringCipher.decode(byteArrayOf(), 152),
                    li,
                    StringCipher.decode(byteArrayOf(-62), 182)
                )
            )
        }

        // A null listing from assets.list adds no items.
        vList?.forEach { verName ->
            addItem(
                items,
                DashSplitCharSequence(verName)
            )
        }

        return items
    }

    class DashSplitCharSequence(sequence: CharSequence)
        : BindingFragment.BaseCharSequence(sequence) {
        override suspend fun resolveValue(): CharSequence {
            // Only the first dash splits: "abc-12" leaves sequence as "abc" and returns "12".
            // Because sequence is replaced, a second call on "abc" returns NOT_FOUND.
            val splitPos = sequence.indexOf('-')
            if (splitPos != -1) {
                val part1 = sequence.subSequence(0, splitPos)
                val part2 = sequence.subSequence(splitPos + 1, sequence.length)
                sequence = part1
                return part2
            }
            return NOT_FOUND
        }
    }

    /**
     * The value is looked up from the loader by key each time resolveValue runs.
     */
    class ElementCharSequence(sequence: CharSequence, val element: XmlConfigLoader, val key : String)
        : BindingFragment.BaseCharSequence(sequence) {
        override suspend fun resolveValue(): CharSequence {
            return element.getValue(key)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
