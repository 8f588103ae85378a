/*
 * Asks each registered module to check whether it is enabled and discards the results.
 */
package app.download.registry

class ModuleInitLambda(private val registry: PluginRegistry) {
    suspend fun invoke() {
        registry.getModules().values.forEach { module ->
            module.checkEnabled()
        }
    }
}
