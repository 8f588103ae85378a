/*
 * Stores a MineMenuList as JSON in the default MMKV instance, reached through KeyValueStore's lazy
 * singleton. load reads a string under a key and parses it with Gson, while save serializes the
 * list and writes the result. Both log the raw JSON.
 */
package app.service.impl

import app.log.Logger
import app.mine.model.MineMenuList
import app.service.api.DataStore
import app.storage2.KeyValueStore
import com.google.gson.Gson

class GsonDataStore : DataStore {
    override fun load(): MineMenuList? {
        // Defaults to an empty string when the key is absent, so the emptiness check below also
        // covers a missing entry.
        val jsonString: String = (KeyValueStore.lazyInstance.value as KeyValueStore).mmkv.decodeString(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 104), "");
        Logger.log(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 183), oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 27) + jsonString);

        var obj: MineMenuList? = null;
        // Empty or malformed JSON yields null instead of throwing, and parse errors are only
        // printed.
        if (jsonString.isNotEmpty()) {
            try {
                obj = Gson().fromJson<MineMenuList>(jsonString, MineMenuList::class.java);
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
        return obj
    }

    override fun save(value: MineMenuList): Boolean {
        var json: String? = null;
        try {
            json = Gson().toJson(value);
        } catch (e: Exception) {
            e.printStackTrace();
        }
        Logger.log(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 209), o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 93) + json);
        // Null when serialization threw. In that case, or on empty output, nothing is written and
        // false is returned.
        if (json.isNullOrEmpty()) {
            return false
        }

        (KeyValueStore.lazyInstance.value as KeyValueStore).mmkv.encode(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 102), json);
        return true
    }

    companion object {
        init {
            // Decoded value is discarded.
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 114)
        }
    }
}
