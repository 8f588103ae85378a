/*
 * Shows a permission guide screen, reached through the router path on the class, that any tap on
 * the root or close icon, or any activity result, dismisses. The description text is built around
 * the app name. A hint overlay from GuideOverlay is anchored to the open layout once that layout
 * has its final size. hintView holds the current overlay so it can be replaced or removed in
 * onDestroy.
 */
package app.guide

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import app.strings.ByteStringDecoder
import app.guide.res.R
import app.guide.ui.GuideOverlay

@Route(path = "/rp/main/guide")
class GuideActivity: Activity(){


    private val helper by lazy {
        GuideOverlay()
    }

    @JvmField
    var hintView: View? = null

    /**
     * Any result, whatever its request or result code, closes this screen.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window
        setContentView(R.layout.dialog_r_permission_guide)
        // The !! makes a missing extra throw, so this screen needs that extra in its starting
        // intent.
        intent.getStringExtra(ByteStringDecoder.decode(byteArrayOf(), 61))!!
        val name = resources.getText(R.string.app_name)

        (findViewById<View>(R.id.desc) as TextView).text =
                ByteStringDecoder.decode(byteArrayOf(), 134) + "$name" + ByteStringDecoder.decode(byteArrayOf(), 104)
        findViewById<ConstraintLayout>(R.id.root_layout).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.close).setOnClickListener {
            finish()
        }

        val rootLayout = findViewById<ConstraintLayout>(R.id.root_layout)
        val openLayout = findViewById<LinearLayout>(R.id.open)

        // The hint is placed relative to the open button, so it needs the button's final layout.
        if (openLayout.isLaidOut && !openLayout.isLayoutRequested) {
            helper.removeOverlay(hintView)
            // The dp values are rounded with +0.5 and toInt, which truncates toward zero: at
            // density 2, 5f gives 10.5 then 10, while -50f gives -99.5 then -99.
            hintView = helper.addOverlay(rootLayout, openLayout,
                    (Resources.getSystem().displayMetrics.density * -50f + 0.5f).toInt(),
                    (Resources.getSystem().displayMetrics.density * 5f + 0.5f).toInt(), 100f)
        } else {
            openLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removing the listener first makes it run once, so later layout passes do not
                    // add the overlay again.
                    v.removeOnLayoutChangeListener(this)
                    helper.removeOverlay(hintView)
                    hintView = helper.addOverlay(rootLayout, openLayout,
                            (Resources.getSystem().displayMetrics.density * -50f + 0.5f).toInt(),
                            (Resources.getSystem().displayMetrics.density * 5f + 0.5f).toInt(), 100f)
                }

            })
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Clearing the field after removal keeps a stale view from being removed twice.
        helper.removeOverlay(hintView)
        hintView = null
    }
}
