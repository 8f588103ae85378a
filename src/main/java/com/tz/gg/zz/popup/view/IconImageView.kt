/*
 * Shows the app's own launcher icon in a shapeable image view unless a remote config value says
 * otherwise. At construction, init reads one remote config entry. If that entry is empty or equals
 * a decoded constant, the view stays visible and takes its image from getAppIcon. Otherwise it is
 * hidden with GONE, so it takes no layout space.
 */
package com.tz.gg.zz.popup.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import app.config.RemoteConfigManager
import app.util.ByteStrings
import com.google.android.material.imageview.ShapeableImageView
import oooO00o0.o0ooOOo.oooOOOo0

class IconImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr) {

    init {
        val value = RemoteConfigManager.instance.lookup(oooOOOo0.oO0o0o00(byteArrayOf(), 83))
        if(value.isEmpty() || value == ByteStrings.decode(byteArrayOf(), 137)){
            visibility = VISIBLE
            val appIcon = getAppIcon()
            if(null != appIcon){
                this.setImageDrawable(appIcon)
            }
        }else{
            visibility = GONE
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon() : Drawable? {
        // Any failure in the package lookup is printed and yields null, so init leaves the image
        // unset instead of throwing.
        try {
            val appPackageManager = context.packageManager
            val applicationInfo = appPackageManager.getApplicationInfo(context.packageName, 0)
            return applicationInfo.loadIcon(appPackageManager)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
