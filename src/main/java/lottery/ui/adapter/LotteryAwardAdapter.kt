/*
 * Binds each CacheConfig.Slot to an award row. The row gets a title built from start, end and step
 * with a colored tail, and a button styled and enabled by active and by whether end equals step.
 * An icon is chosen by start, and a subtitle shows step.
 */
package lottery.ui.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.ByteStrings
import lottery.R
import app.config.rules.CacheConfig
import strings.codec.StringCodec

class LotteryAwardAdapter(data: MutableList<CacheConfig.Slot>) : BaseQuickAdapter<CacheConfig.Slot, BaseViewHolder>(R.layout.lottery_layout_lottery_award, data) {

    init {
        // Registers the button so its taps reach the adapter's OnItemChildClickListener.
        addChildClickViewIds(R.id.lottery_small_red_packet_btn)
    }

    override fun convert(holder: BaseViewHolder, item: CacheConfig.Slot) {
        val end = item.end
        val step = item.step
        // Title is start, decoded text, then end/step, e.g. start 1, end 3, step 5 gives 1, the
        // text, 3/5.
        val str: String = item.start.toString() + StringCodec.decode(byteArrayOf(), 224) + end + "/" + step
        val string = SpannableString(str)

        // Text from just after the first match of the decoded separator to the end is colored:
        // item color when end equals step, grey otherwise; with no match indexOf gives -1 and the
        // span starts at 0.
        if (end == step) {
            val len: Int = str.indexOf(ByteStrings.decode(byteArrayOf(), 180), 0, false)
            string.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.lottery_item_color)), len + 1, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            val len: Int = str.indexOf(StringCodec.decode(byteArrayOf(), 134), 0, false)
            string.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_999999)), len + 1, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.setText(R.id.lottery_small_red_packet_title, string)

        val resId: Int = R.id.lottery_small_red_packet_btn
        // Only active rows are enabled; inactive rows get the disabled background only when end
        // equals step.
        if (item.active) {
            holder.setBackgroundResource(resId, R.drawable.lottery_list_btn_bg).setText(resId, StringCodec.decode(byteArrayOf(), 242)).setEnabled(resId, true)
        } else {
            if (end == step) {
                holder.setBackgroundResource(resId, R.drawable.lottery_list_btn_dis_bg).setText(resId, ByteStrings.decode(byteArrayOf(), 166)).setEnabled(resId, false)
            } else {
                holder.setBackgroundResource(resId, R.drawable.lottery_list_btn_bg).setText(resId, ByteStrings.decode(byteArrayOf(), 91)).setEnabled(resId, false)
            }
        }

        if (item.start == 1) {
            holder.setImageResource(R.id.lottery_small_red_packet_iv, R.drawable.lottery_small_red_packet_icon)
        } else {
            holder.setImageResource(R.id.lottery_small_red_packet_iv, R.drawable.lottery_big_red_packet_icon)
        }

        holder.setText(R.id.lottery_small_red_packet_sub_title, StringCodec.decode(byteArrayOf(), 196) + item.step + ByteStrings.decode(byteArrayOf(), 165))

    }
}
