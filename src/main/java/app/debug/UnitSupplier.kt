/*
 * A stateless () -> Unit that does nothing, usable as a no-op callback.
 */
package app.debug

internal object UnitSupplier : () -> Unit {
    override fun invoke() {}
}
