package app.ui.swipe

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tz.gg.zz.swipeback.SwipeBackLayout

/**
 * An activity that a swipe to the right closes (in no file; written from NoTransitionActivity and
 * SwipeFinishListener): its content sits in a [SwipeBackLayout] whose progress [SwipeFinishListener] follows.
 */
abstract class BaseSwipeActivity : AppCompatActivity() {

    lateinit var swipeBackLayout: SwipeBackLayout

    abstract fun disableTransition()

    abstract fun onPreCreate()

    abstract fun onPostCreate()

    override fun onCreate(savedInstanceState: Bundle?) {
        onPreCreate()
        super.onCreate(savedInstanceState)
        disableTransition()
        swipeBackLayout = SwipeBackLayout(this)
        swipeBackLayout.onSwipeListener = SwipeFinishListener(this)
        super.setContentView(swipeBackLayout)
        onPostCreate()
    }

    override fun setContentView(view: View) {
        swipeBackLayout.removeAllViews()
        swipeBackLayout.addView(view)
    }

    override fun setContentView(layoutResID: Int) {
        swipeBackLayout.removeAllViews()
        layoutInflater.inflate(layoutResID, swipeBackLayout, true)
    }
}
