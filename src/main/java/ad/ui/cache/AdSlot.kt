/*
 * Pairs a slot id with its Host config; @JvmField exposes both as plain Java fields.
 */
package ad.ui.cache


class AdSlot(
    @JvmField
    val slotId: String,
    @JvmField val slotConfig: Host
)
