/*
 * Binds rows that show an icon, a name and a measured delay for each RankedItem. Every bind puts
 * the row into one of three displays: loading, result or error. The display is chosen from the
 * adapter-wide showDelayInfo flag and the item's count and priority. A result shows a range label
 * and the raw priority number. The label is tinted by getDelayColor, which uses the same range
 * bounds as the label text. Because each display resets the text, colour and visibility it relies
 * on, a recycled row does not keep the look of its previous item.
 */
package app.landing.guide.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.ByteStrings
import app.landing.guide.GuideResColors
import app.landing.guide.GuideResLayouts
import app.landing.guide.databinding.ScenesItemHostDelayBinding
import app.model.pair.RankedItem
import app.ui.base.BaseRecyclerAdapter
import app.ui.binding.base.BaseBindingAdapter
import support.text.StringDecoder

class HostDelayAdapter : BaseBindingAdapter<RankedItem>() {
    /**
     * Read on every bind, so a change only shows on rows as they are next bound. While false,
     * every row shows loading whatever its count, and showError hides the delay label.
     */
    var showDelayInfo = false
    var onItemClickListener: BaseRecyclerAdapter.OnItemClickListener<RankedItem>? = null

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The view is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        return HostDelayViewHolder(
            inflater.inflate(
                GuideResLayouts.scenes_item_host_delay,
                parent, false
            )
        )
    }

    companion object {
        // Shades from green (low delay) to red (high delay or out of range).
        fun getDelayColor(adapter: HostDelayAdapter, priority: Int, view: View): Int {
            val resources = view.context.resources
            return when (priority) {
                in 0..30 -> ResourcesCompat.getColor(resources, GuideResColors.green_15b464, null)
                in 31..50 -> ResourcesCompat.getColor(resources, GuideResColors.green_60c48b, null)
                in 51..100 -> ResourcesCompat.getColor(resources, GuideResColors.green_7acc9c, null)
                in 101..200 -> ResourcesCompat.getColor(resources, GuideResColors.red_f59285, null)
                in 201..500 -> ResourcesCompat.getColor(resources, GuideResColors.red_f47f6f, null)
                else -> ResourcesCompat.getColor(resources, GuideResColors.textRed, null)
            }
        }
    }

    /**
     * bindData takes Any and casts it.
     */
    inner class HostDelayViewHolder(itemView: View) : BindingViewHolder<Any, ScenesItemHostDelayBinding>(itemView) {
        val binding get() = mBinding
        override fun bindData(data: Any) {
            // Smart-casts data for the rest of the method. A value that is not a RankedItem throws
            // ClassCastException here.
            data as RankedItem

            (binding as ScenesItemHostDelayBinding).icon.setImageResource(data.id)
            (binding as ScenesItemHostDelayBinding).name.text = data.name
            if (!showDelayInfo) {
                showLoading()
            } else {
                // State 1 is still in progress, state 2 carries a result; anything else is an error.
                when (data.count) {
                    1 -> {
                        showLoading()
                    }

                    2 -> {
                        // Only zero or greater counts as a measured delay. A finished item with a
                        // negative priority is shown as an error.
                        if (data.priority > -1) {
                            (binding as ScenesItemHostDelayBinding).delay.apply {
                                // The label ranges match getDelayColor's buckets. For example,
                                // priority 75 takes the 51..100 branch, and the label gets colour
                                // green_7acc9c.
                                text = when (data.priority) {
                                    in Int.MIN_VALUE..-1 -> StringDecoder.decode(
                                        byteArrayOf(),
                                        235
                                    )

                                    in 0..30 -> ByteStrings.decode(
                                        byteArrayOf(),
                                        145
                                    )

                                    in 31..50 -> StringDecoder.decode(
                                        byteArrayOf(),
                                        67
                                    )

                                    in 51..100 -> StringDecoder.decode(
                                        byteArrayOf(),
                                        200
                                    )

                                    in 101..200 -> ByteStrings.decode(
                                        byteArrayOf(),
                                        126
                                    )

                                    in 201..500 -> StringDecoder.decode(
                                        byteArrayOf(),
                                        150
                                    )

                                    else -> StringDecoder.decode(
                                        byteArrayOf(),
                                        197
                                    )
                                }
                                // Visibility is set explicitly because showLoading leaves this
                                // view INVISIBLE and showError may leave it GONE.
                                visibility = View.VISIBLE
                                setTextColor(
                                    getDelayColor(
                                        this@HostDelayAdapter,
                                        data.priority,
                                        this
                                    )
                                )
                                // Clears any background drawable on the delay view.
                                background = null
                            }
                            (binding as ScenesItemHostDelayBinding).loading.visibility = View.GONE
                            (binding as ScenesItemHostDelayBinding).priority.apply {
                                // The raw number uses the primary colour. This undoes the textRed
                                // that showError may have left on a reused row.
                                text = data.priority.toString()
                                setTextColor(ResourcesCompat.getColor(resources, GuideResColors.primaryTextColor, null))
                                visibility = View.VISIBLE
                            }

                        } else {
                            showError(data)
                        }

                    }

                    else -> {
                        showError(data)
                    }
                }
            }

        }

        /**
         * The delay view is made INVISIBLE rather than GONE, so it keeps its layout space while
         * the spinner shows. The priority text and colour are reset, but its visibility is left
         * unchanged.
         */
        fun showLoading() {
            (binding as ScenesItemHostDelayBinding).delay.apply {
                visibility = View.INVISIBLE
            }
            (binding as ScenesItemHostDelayBinding).loading.apply {
                visibility = View.VISIBLE
            }
            (binding as ScenesItemHostDelayBinding).priority.apply {
                text = StringDecoder.decode(byteArrayOf(), 208)
                setTextColor(ResourcesCompat.getColor(resources, GuideResColors.primaryTextColor, null))
            }
        }

        /**
         * With showDelayInfo set, the delay label is tinted by priority, so a negative priority
         * renders in textRed. With the flag clear, the label is removed from layout.
         */
        fun showError(data: RankedItem) {
            if (showDelayInfo) {
                (binding as ScenesItemHostDelayBinding).delay.apply {
                    text =
                        ByteStrings.decode(byteArrayOf(), 92)
                    visibility = View.VISIBLE
                    setTextColor(
                        getDelayColor(
                            this@HostDelayAdapter,
                            data.priority,
                            this
                        )
                    )
                }
            } else {
                (binding as ScenesItemHostDelayBinding).delay.apply {
                    visibility = View.GONE
                }
            }
            (binding as ScenesItemHostDelayBinding).loading.apply {
                // The spinner is hidden in both cases, so an error never shows alongside loading.
                visibility = View.GONE
            }
            (binding as ScenesItemHostDelayBinding).priority.apply {
                text = ByteStrings.decode(byteArrayOf(), 216)
                // The error text uses textRed. The result display later resets it to the primary
                // colour.
                setTextColor(ResourcesCompat.getColor(resources, GuideResColors.textRed, null))
                visibility = View.VISIBLE
            }
        }
    }

}
