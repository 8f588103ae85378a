/*
 * Default flag source: always enabled, mode 1 for either value, and applying a flag does nothing.
 */
package app.ui.flags

abstract class BaseFlagSource : FlagSource {

    override fun isEnabled(): Boolean = true

    override fun resolveMode(value: Boolean): Int {
        return 1
    }

    override fun applyFlag(value: Boolean) { }
}
