package app.debug

import kotlin.random.Random

/** Items drawn at random, each as often as its weight: [pick] draws an entry, [nextValue] its item. */
class WeightedPool<T>(private val random: Random = Random.Default) {
    /** An entry of the pool; [weight] is set when it is added. */
    class Entry<T>(val item: T) {
        var weight: Int = 0
    }

    private val entries = mutableListOf<Entry<T>>()

    fun addEntry(entry: Entry<T>, weight: Int) {
        entry.weight = weight
        entries.add(entry)
    }

    fun pick(): Entry<T> {
        var n = random.nextInt(entries.sumOf { it.weight })
        for (entry in entries) {
            n -= entry.weight
            if (n < 0) return entry
        }
        return entries.last()
    }

    fun nextValue(): T = pick().item
}
