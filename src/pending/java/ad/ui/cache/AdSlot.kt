package ad.ui.cache

import ad.sdk.media.slot.SlotConfig

class AdSlot(
    val slotId: String,
    val slotConfig: SlotConfig
)
