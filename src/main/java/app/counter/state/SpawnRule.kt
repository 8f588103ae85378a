/*
 * Describes the contract for per-tier size ranges and progress-based count and tier lookups.
 */
package app.counter.state

interface SpawnRule {
    // 各档位的数量范围
    val sizes:List<IntRange>
    // 根据进度随机生成数量
    fun randomCount(progress: Float): Int

    // 根据进度返回档位序号
    fun getLevelIndex(progress: Float): Int
}
