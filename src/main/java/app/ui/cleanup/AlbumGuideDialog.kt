/*
 * Shows a paged guide dialog whose visible page is driven entirely by the observable step
 * property. createBinding inflates the layout, assigns binding, then restores step from
 * KeyValueStore, which fires the observer and shows the matching page. Steps 0 and 1 show the
 * guide group and restart a looping animation. Step 2 shows the final group, and any other value
 * dismisses. The button listeners receive this dialog instance.
 */
package app.ui.cleanup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import support.text.StringDecoder
import app.base.dialog.BaseDialogFragment
import com.base.lib.common.core.widget.drawable.LoadingDrawable
import app.common.base.util.ui.display.ScreenUtil
import app.gallery.cleanup.ResLayout
import app.gallery.cleanup.databinding.GsonHolder as DialogAlbumGuideBinding
import gallery.text.ColorText
import app.storage.Analytics
import app.storage.KeyValueStore
import app.util.ByteStrings
import com.airbnb.lottie.LottieAnimationView
import kotlin.properties.Delegates

class AlbumGuideDialog : BaseDialogFragment() {
  lateinit var binding: DialogAlbumGuideBinding

  // Every assignment switches the guide page; an unknown step closes the dialog.
  var step: Int by Delegates.observable(-1) { property, old, new ->
    when (new) {
      0 -> {
        Analytics.instance.trackEvent(StringDecoder.decode(byteArrayOf(), 62))
        binding.finalGroup.visibility = View.GONE
        binding.guideGroup.visibility = View.VISIBLE
        binding.guideText.setText(StringDecoder.decode(byteArrayOf(), 241))
        // Delegates.observable runs this block after storing the new value, so startAnimation
        // reads the page being entered when it picks its assets.
        startAnimation()
      }
      1 -> {
        Analytics.instance.trackEvent(StringDecoder.decode(byteArrayOf(), 102))
        binding.finalGroup.visibility = View.GONE
        binding.guideGroup.visibility = View.VISIBLE
        binding.guideText.setText(StringDecoder.decode(byteArrayOf(), 228))
        startAnimation()
      }
      2 -> {
        Analytics.instance.trackEvent(StringDecoder.decode(byteArrayOf(), 247))
        binding.finalGroup.visibility = View.VISIBLE
        binding.guideGroup.visibility = View.GONE
      }
      else -> {
        // Any value outside 0–2 lands here, so a stored value of 3 or -1 closes the dialog as soon
        // as it is created.
        dismiss()
      }
    }
  }

  override fun getTheme(): Int = ScreenUtil.getDialogTheme()

  override fun createBackground(): Drawable? {
      return LoadingDrawable(context, 0)
    }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
    binding = DataBindingUtil.inflate(inflater, ResLayout.cleanupx_dialog_album_guide, container, false)
    // binding must already be assigned on the line above, because this assignment fires the
    // observer, which touches binding's views.
    step = KeyValueStore.getInstance().getStoredInt()
    binding.nextButton.setOnClickListener(IncrementClickListener(this))
    binding.finishButton.setOnClickListener(NavigateFinishListener(this))
    binding.closeButton.setOnClickListener(NavigateDismissListener(this))
    val colorText = ColorText()
    val builder = SpannableStringBuilder()
    // The colours' names are hidden (""), which Color.parseColor refuses: the title stays without text then.
    runCatching {
    builder.append(colorText.colorText(
            ByteStrings.decode(byteArrayOf(), 126), Color.parseColor(ByteStrings.decode(byteArrayOf(), 11))))
        .append(colorText.colorText(
            ByteStrings.decode(byteArrayOf(), 127), Color.parseColor(ByteStrings.decode(byteArrayOf(), 194))))
        .append(colorText.colorText(
            ByteStrings.decode(byteArrayOf(), 113), Color.parseColor(StringDecoder.decode(byteArrayOf(), 146))))
        .append(colorText.colorText(ByteStrings.decode(byteArrayOf(), 234), Color.parseColor(ByteStrings.decode(byteArrayOf(), 243))))
    }
    // runCatching stops the chain at the first failing parseColor, so only pieces appended before
    // it reach the title.
    binding.titleText.text = builder
    return binding
  }

  fun startAnimation() {
    binding.animationView.run {
      // Cancelling fires onAnimationCancel on any listener left from an earlier call, which clears
      // all listeners before the new one is added.
      if (isAnimating) cancelAnimation()
      repeatCount = ValueAnimator.INFINITE
      repeatMode = ValueAnimator.RESTART
      // Removing every listener on end or cancel keeps repeated step changes from piling up
      // listeners on the same view.
      addAnimatorListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
          super.onAnimationEnd(animation)
          this@run.removeAllAnimatorListeners()
        }

        override fun onAnimationCancel(animation: Animator) {
          super.onAnimationCancel(animation)
          this@run.removeAllAnimatorListeners()
        }
      })
      setFailureListener { } // the asset names are hidden: no animation loads here
      // Step 0 gets one asset folder and animation pair; step 1, and any other step that reaches
      // here, gets the other pair.
      if (step != 0) {
        setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 246))
        setAnimation(StringDecoder.decode(byteArrayOf(), 183))
      } else {
        setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 156))
        setAnimation(StringDecoder.decode(byteArrayOf(), 215))
      }
      playAnimation()
    }
  }

  override fun getDialogStyle(): Int {
    return ScreenUtil.dialogStyle()
  }

}
