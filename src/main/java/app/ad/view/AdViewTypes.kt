/*
 * Holds three fixed integer view type codes, exposed to Java as a static field.
 */
package app.ad.view

object AdViewTypes{
    @JvmField
    val TYPES = intArrayOf(1, 2, 3)
}
