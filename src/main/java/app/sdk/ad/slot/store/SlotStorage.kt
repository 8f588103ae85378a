package app.sdk.ad.slot.store

import app.ad.core.impl.data.AppComponent
import app.ad.slot.model.AdTypeKey

/** The ad positions of the vimedia ad config by name (the flow pages read a slot's ad type from it); none before a config is posted. */
class SlotStorage {
    fun findSlot(name: String): AdTypeKey? = AppComponent.getInstance().currentAdPositions()?.find(name, 0)

    companion object {
        @JvmStatic
        val instance: SlotStorage by lazy { SlotStorage() }
    }
}
