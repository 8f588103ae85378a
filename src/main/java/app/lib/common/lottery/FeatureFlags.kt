package app.lib.common.lottery

/**
 * The reward dialogs' switch, under the name they import: app.sync.UpdateScheduler.autoUpdateEnabled, which waits in
 * src/pending with the network check that sets it (its worker's WorkScheduler needs AppProxy). Nothing sets it here.
 */
object FeatureFlags {
    object UpdateScheduler {
        @Volatile
        var autoUpdateEnabled: Boolean = true
    }
}
