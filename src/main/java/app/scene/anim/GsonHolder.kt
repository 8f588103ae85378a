/*
 * Shares one default Gson instance, created on first use.
 */
package app.scene.anim

import com.google.gson.Gson

object GsonHolder {
    val gson: Gson by lazy { Gson() }
}
