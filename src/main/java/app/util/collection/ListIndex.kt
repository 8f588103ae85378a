package app.util.collection

/** The [n]th element counted from the end of [list] (1 is the last). */
fun <T> getFromEnd(list: List<T>, n: Int): T = list[list.size - n]
