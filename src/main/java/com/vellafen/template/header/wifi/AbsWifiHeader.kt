/*
 * Base header for its subclasses that only joins AbsHeader with CleanupCallback, adding no
 * members.
 */
package com.vellafen.template.header.wifi

import android.content.Context
import cleanup.callback.CleanupCallback
import com.vellafen.template.abs.AbsHeader

abstract class AbsWifiHeader(context: Context) :
    AbsHeader(context), CleanupCallback {


}
