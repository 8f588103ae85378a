/*
 * Builds a new KeyValueStore on each invoke; KeyValueStore's lazy singleton calls it.
 */
package app.storage

object StoreFactory : () -> KeyValueStore {
    override fun invoke(): KeyValueStore {
        return KeyValueStore()
    }
}
