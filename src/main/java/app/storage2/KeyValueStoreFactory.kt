/*
 * Creates a KeyValueStore and serves as the initializer of KeyValueStore.lazyInstance.
 */
package app.storage2

object KeyValueStoreFactory : () -> Any {
    override fun invoke(): Any {
        return KeyValueStore()
    }
}
