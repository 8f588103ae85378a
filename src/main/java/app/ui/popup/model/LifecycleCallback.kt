/*
 * Declares hooks for create, resume, refresh and destroy, plus Context-taking calls that attach or
 * detach AdRequest listeners and MediaItem objects.
 */
package app.ui.popup.model

import android.content.Context
import app.ad.slot.model.AdRequest

interface LifecycleCallback {
	fun unregisterListener(c: Context, l: AdRequest)
	fun bindItem(c: Context, i: MediaItem)
	fun unbindItem(c: Context, i: MediaItem)
	fun registerListener(c: Context, l: AdRequest)
	fun setListener(c: Context, l: AdRequest)
	fun setActive(d: Boolean)
	fun onDestroy()
	fun onResume()
	fun onCreate()
	fun refresh()
}
