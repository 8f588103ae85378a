package app.base.frame.core.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** A page that reads its data (and sets its content) in [initData], then sets up its views in [initViews]. */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData(savedInstanceState)
        initViews()
    }

    abstract fun initData(bundle: Bundle?)

    abstract fun initViews()
}
