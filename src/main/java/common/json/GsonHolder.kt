package common.json

import com.google.gson.Gson

/** The app's Gson (app.scene.anim.GsonHolder's), under the name and call form that the news list's cache writer gives it. */
object GsonHolder {
    fun gson(): Gson = app.scene.anim.GsonHolder.gson
}
