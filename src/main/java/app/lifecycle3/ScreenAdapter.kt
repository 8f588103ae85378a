/*
 * Hooks into AndroidAutoSize's adapt callbacks to refresh the stored screen size and pick a design
 * canvas by orientation before each activity is adapted.
 */
package app.lifecycle3

import android.app.Activity
import android.content.res.Configuration
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

class ScreenAdapter : onAdaptListener {

    override fun onAdaptBefore(target: Any?, activity: Activity) {
        // The size is read fresh on every call, so after rotation the values are current. Element
        // 0 becomes the width and element 1 the height.
        AutoSizeConfig.getInstance().screenWidth = ScreenUtils.getScreenSize(activity)[0]
        AutoSizeConfig.getInstance().screenHeight = ScreenUtils.getScreenSize(activity)[1]
        // Landscape uses a 640 by 360 dp design and any other orientation uses 360 by 640, so the
        // long side always maps to 640 dp.
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ) {
            AutoSizeConfig.getInstance().setDesignWidthInDp (640).setDesignHeightInDp(360)
        } else {
            AutoSizeConfig.getInstance().setDesignWidthInDp (360).setDesignHeightInDp(640)
        }

    }

    /**
     * Nothing is done after adaptation.
     */
    override fun onAdaptAfter(target: Any?, activity: Activity) {
    }


}
