/*
 * Callback contract with separate notifications for showing and dismissing.
 */
package app.wallpaper.detail.listener

interface OnDismissListener {
    fun onDismiss()

    fun onShow()
}
