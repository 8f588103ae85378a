/*
 * Turns a progress value into a tier index and a random spawn count, with spawning falling as
 * progress rises past 40.
 */
package app.counter.state

class DefaultSpawnRule : SpawnRule {


    /**
     * There are six ranges, matching the indexes 0 to 5 that getLevelIndex can return. A new list
     * is built on each read.
     */
    override val sizes:List<IntRange> get() = listOf(
        400..600,
        300..400,
        200..300,
        100..200,
        30..50,
        10..25,
    )
    override fun randomCount(progress: Float): Int {
 return when {
            // The first branch that matches wins, so a shared boundary such as 40 takes the lower
            // band: 7 to 15 here, and index 0 in getLevelIndex.
            progress >= 0 && progress <= 40 -> (7..15).random()
            progress >= 40 && progress <= 50 -> (3..7).random()
            progress >= 50 && progress <= 60 -> (2..5).random()
            progress >= 60 && progress <= 70 -> (2..3).random()
            progress >= 70 && progress <= 80 -> 2
            progress >= 80 && progress <= 90 -> (1..2).random()
            else -> 1
        }
    }

    override fun getLevelIndex(progress: Float): Int {
        return when {
            progress >= 0 && progress <= 40 -> 0
            progress >= 40 && progress <= 50 -> 1
            progress >= 50 && progress <= 60 -> 2
            progress >= 60 && progress <= 70 -> 3
            progress >= 70 && progress <= 80 -> 4
            // Progress below 0 or above 90 falls through to else, giving index 5 here and a count
            // of 1 in randomCount.
            progress >= 80 && progress <= 90 -> 5
            else -> 5
        }
    }
}
