/*
 * Reacts to Boolean LiveData changes by changing views in the owner fragment's binding.
 */
package app.scenes.securitycheck

import android.view.View

import com.runtime.reflect.invoke.ReflectiveCalls
import androidx.lifecycle.Observer

class VisibilityObserver(
    val owner: SecurityCheckFragment
) : Observer<Boolean> {
    
    override fun onChanged(value: Boolean?) {
        if (ReflectiveCalls.invokeBoolean(byteArrayOf(-113, -5), 230, value)) {
            ReflectiveCalls.invokeWithInt(byteArrayOf(), 172, owner.binding.inner.textView, 0)
        } else if (owner.binding.inner.textView.visibility == View.VISIBLE) {
            owner.binding.inner.statusView.visibility = View.INVISIBLE
        }
    }
}
