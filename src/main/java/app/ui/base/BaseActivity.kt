/*
 * Splits activity setup into steps for subclasses: prepareData forwards to initData, and
 * initContent sets the layout from getLayoutId before calling initView, so views exist when
 * initView runs.
 */
package app.ui.base

import android.os.Bundle
import com.vellafen.baselib.view.loading.LoadingDialog
import app.base.ui.AppBaseActivity

abstract class BaseActivity : AppBaseActivity() {
    override fun prepareData(savedInstanceState: Bundle?) {
        initData(savedInstanceState)
    }

    override fun initContent() {
        setContentLayout()
        initView()
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData(savedInstanceState: Bundle?)

    open fun setContentLayout() {
        setContentView(getLayoutId())
    }

    /**
     * Created on first access only.
     */
    val loadingDialog by lazy { LoadingDialog(this) }
}
