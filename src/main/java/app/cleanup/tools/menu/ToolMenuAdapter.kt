/*
 * Binds tool menu entries into RecyclerView rows. onCreateViewHolder inflates the item layout and
 * wraps it in a ToolMenuViewHolder. That holder's init wires a throttled click handler that
 * forwards the clicked view, its position and its ToolItem to the adapter's clickListener.
 * bindData sets the row's icon, then chooses the label text and colour bar by the item's numeric
 * type. Type 511 also swaps the icon according to TorchController.torchOn.
 */
package app.cleanup.tools.menu

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.dsiandroidro.tedctsvoltage.R.layout as GuideResLayouts
import cn.dsiandroidro.tedctsvoltage.R.drawable as ResIds
import app.cleanup.res.databinding.CleanupxToolsItemMenuBinding
import app.common.view.ext.setIconBy
import app.permission.throttledClicks
import app.core.cleanup.feature.tools.ui.page.torch.TorchController
import app.tools.icons.model.ToolItem
import app.ui.binding.base.BaseBindingAdapter
import app.util.ByteStrings
import support.text.StringDecoder

class ToolMenuAdapter : BaseBindingAdapter<ToolItem>() {

  /**
   * Inflates with attachToRoot false because RecyclerView adds the row to its parent itself.
   */
  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
    val v = inflater.inflate(GuideResLayouts.cleanupx_tools_item_menu, parent, false)

    return ToolMenuViewHolder(v)
  }

  inner class ToolMenuViewHolder(view: View) : BindingViewHolder<ToolItem, CleanupxToolsItemMenuBinding>(view) {
    init {
      // clickListener is read when the click happens, so a listener set after the row is built
      // still gets clicks; when it is null the click does nothing.
      view.throttledClicks { view ->
        clickListener?.let {
          // The position is read at click time rather than kept from bind time, so the item passed
          // matches the row's current place in adapter.items.
          val position = this@ToolMenuViewHolder.layoutPosition

          it.onItemClick(view, position, adapter.items[position] as ToolItem)
        }
      }
    }

    override fun bindData(data: ToolItem) {
      val binding = mBinding as CleanupxToolsItemMenuBinding

      // The icon is set before the type switch, so every row gets its item icon even when a later
      // step throws; only type 511 replaces it below.
      setIconBy(binding.icon, data.icon)

      // The colours are hidden (Color.parseColor("") throws): the colour bars keep their layout colour
      runCatching {
      // The branch is chosen by the item's numeric type. A throw partway through a branch skips
      // that branch's remaining steps, so a label already set stays in place.
      when (data.type) {
        111 -> {
          binding.label.setText(ByteStrings.decode(byteArrayOf(), 169))
          binding.colorBar.setBackgroundColor(Color.parseColor(ByteStrings.decode(byteArrayOf(), 30)))
        }

        211 -> {
          binding.label.setText(StringDecoder.decode(byteArrayOf(), 254))
          binding.colorBar.setBackgroundColor(Color.parseColor(ByteStrings.decode(byteArrayOf(), 251)))
        }

        311 -> {
          binding.label.setText(StringDecoder.decode(byteArrayOf(), 87))
          binding.colorBar.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 74)))
        }

        411 -> {
          binding.label.setText(StringDecoder.decode(byteArrayOf(), 199))
          binding.colorBar.setBackgroundColor(Color.parseColor(ByteStrings.decode(byteArrayOf(), 38)))
        }

        511 -> {
          binding.label.setText(StringDecoder.decode(byteArrayOf(), 63))

          // This step has its own runCatching so that a throw here does not skip the torch icon
          // update that follows.
          runCatching { binding.colorBar.setBackgroundColor(Color.parseColor(ByteStrings.decode(byteArrayOf(), 187))) }

          // flashlight item shows its "off" icon while the torch is off
          setIconBy(binding.icon, if (TorchController.torchOn) data.icon else ResIds.cleanup_icon_tools_flashlight_close)
        }

        611 -> {
          binding.label.setText(ByteStrings.decode(byteArrayOf(), 2))
          binding.colorBar.setBackgroundColor(Color.parseColor(ByteStrings.decode(byteArrayOf(), 36)))
        }

        711 -> {
          binding.label.setText(StringDecoder.decode(byteArrayOf(), 69))
          binding.colorBar.setBackgroundColor(Color.parseColor(ByteStrings.decode(byteArrayOf(), 213)))
        }

        811 -> {
          binding.label.setText(StringDecoder.decode(byteArrayOf(), 100))
          binding.colorBar.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 209)))
        }

        // these items carry their own label text
        101 -> {
          // The label comes straight from the item, while the colour bar is still set from decoded
          // text.
          binding.label.setText(data.name)
          binding.colorBar.setBackgroundColor(Color.parseColor(ByteStrings.decode(byteArrayOf(), 67)))
        }

        102 -> {
          binding.label.setText(data.name)
          binding.colorBar.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 242)))
        }

        103 -> {
          binding.label.setText(data.name)
          binding.colorBar.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 36)))
        }

        104 -> {
          binding.label.setText(data.name)
          binding.colorBar.setBackgroundColor(Color.parseColor(ByteStrings.decode(byteArrayOf(), 91)))
        }

        else -> {
          // This is the fallback for any type not matched above.
          binding.label.setText(ByteStrings.decode(byteArrayOf(), 117))
          binding.colorBar.setBackgroundColor(Color.parseColor(ByteStrings.decode(byteArrayOf(), 215)))
        }
      }
      }
    }
  }

}
