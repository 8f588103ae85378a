/*
 * Home cleanup screen built on the shared header fragment: it supplies HomeTopHeader as its
 * header, sets the header heights and recolors the top background from the model's
 * backgroundColor.
 */
package app.clean.ui

import app.clean.header.CleanHeaderViewModel as AudioItemClickListener
import app.clean.header.CleanHeaderFragment
import app.ui.databinding.CleanupFragmentHeaderContainerBinding as CleanHomeBinding
import com.vellafen.template.header.clean.AbsCleanHeader

class CleanHomeFragment : CleanHeaderFragment(){
  /**
   * The cast fails if mBinding is another binding type; TopBackgroundObserver reaches
   * topBackground through this method.
   */
  fun getBinding(): CleanHomeBinding{
    return mBinding as CleanHomeBinding
  }
    override fun initView() {
        super.initView()
        (mModel as AudioItemClickListener).backgroundColor.observe(requireActivity(),TopBackgroundObserver(this))
    }
    override fun getTopHeightDp() = 0f

    override fun getBottomHeightDp(): Float  = 289f

    override fun createHeader(): AbsCleanHeader {
      return HomeTopHeader(requireActivity(),headerListener)
    }
}
