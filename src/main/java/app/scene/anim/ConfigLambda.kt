/*
 * A no-op function object for any () -> Unit callback slot.
 */
package app.scene.anim

object ConfigLambda : () -> Unit {
    override fun invoke() {}
}
