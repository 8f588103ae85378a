/*
 * Activity base whose onCreate runs setup hooks in a fixed order: binding, arguments from saved
 * state, views, then observers, so later hooks can use earlier results.
 */
package app.ui.base2

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.qq.e.base.IBase

abstract class BaseActivity : AppCompatActivity(), IBase {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        initArguments(savedInstanceState)
        initView()
        initObserver()
    }

    abstract fun initBinding()

    abstract fun initObserver()

    abstract fun initView()

    abstract fun initArguments(savedInstanceState: Bundle?)
}
