/*
 * Builds a new GsonDataStore on each call and serves as ServiceHolder's lazy initializer.
 */
package app.service

import app.service.impl.GsonDataStore

object ServiceHolderFactory : () -> Any {
    override fun invoke(): Any {
        return GsonDataStore()
    }
}
