/*
 * Holds an optional DeviceInfo list and a label; hasItems is false for both null and empty lists.
 */
package ads.config

class AdItemList {
    @AltName("q1")
    val items: List<DeviceInfo>? = null

    @AltName("r1")
    val label: String? = ""

    fun hasItems(): Boolean = !items.isNullOrEmpty()
}
