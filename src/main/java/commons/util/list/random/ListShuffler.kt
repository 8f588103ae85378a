package commons.util.list.random

/** The list in a random order (a new list). */
object ListShuffler {
    fun <T> shuffle(list: List<T>): List<T> = list.shuffled()
}
