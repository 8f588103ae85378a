/*
 * Reports every pair of modules as equal, so a stable sort keeps their order.
 */
package app.download.registry

class PriorityComparator<T> : Comparator<PluginModule> {
    override fun compare(first: PluginModule, second: PluginModule): Int =
        compareValues(0, 0)
}
