package app.base.config

import android.content.Context
import app.base.lib.common.data.config.AddressComponent

/** Reads a value of the manifest meta-data, under the console's name for AddressComponent.lookup. */
object MetaDataReader {
    fun getString(context: Context, key: String, defaultValue: String): String =
        AddressComponent.lookup(context, key, defaultValue)
}
