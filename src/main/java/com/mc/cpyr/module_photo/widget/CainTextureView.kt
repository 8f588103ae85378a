/*
 * A plain TextureView built from a context only, with no added behaviour.
 */
package com.mc.cpyr.module_photo.widget

import android.content.Context
import android.view.TextureView

class CainTextureView(context: Context) : TextureView(context, null, 0) {
}
