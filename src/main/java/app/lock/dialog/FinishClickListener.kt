package app.lock.dialog

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import app.base.ui.AppBaseActivity
import app.common.util.text.codec.Bean
import app.broadcast.LockScreenHelper
import app.ui.anim.core.util.factory.AnimatorFactory

/**
 * 对话框按钮点击监听器
 * 用于处理用户点击按钮后关闭所在页面
 */
class FinishClickListener(private val fragment: Fragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // 更新锁屏状态
        LockScreenHelper.instance.recordScreenState(false)
        
        AnimatorFactory.track(fragment, Bean.encode(byteArrayOf(), 112))
        
        // 关闭Activity且不执行过渡动画
        (fragment.activity as? AppBaseActivity)?.also {
            it.finish()
            it.overridePendingTransition(0, 0)
        }
    }
}
