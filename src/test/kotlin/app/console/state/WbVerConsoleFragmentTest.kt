package app.console.state

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WbVerConsoleFragmentTest {
    @Test
    fun listsEachAssetOfTheFolderAsARowWithTheTextAfterItsDashAsItsValue() {
        val console = WbVerConsoleFragment()
        val rows = openConsole(console) { it.getRecyclerView() }
        // the folder's name is hidden (empty): the assets' root; the XML config's asset is hidden too, so no config rows
        val names = console.requireActivity().assets.list("").orEmpty()
        assertEquals(names.size, console.getRecyclerView().adapter!!.itemCount)
        for (i in rows.indices) {
            val name = names[i]
            val dash = name.indexOf('-')
            val want = if (dash < 0) "$name: " else name.substring(0, dash) + ": " + name.substring(dash + 1)
            assertEquals(want, rows[i].text.toString())
        }
    }
}
