/*
 * Publishes the lottery module's R.id values as static fields named after the ids, for the wheel
 * layout's binding to read.
 */
package app.module.lottery.ui

import com.mc.cpyr.module_lottery.R

/** The wheel layout's view ids, as its binding names them. */
object LotteryIds {
    /**
     * Each value is a view id for findViewById, not a layout or drawable id.
     */
    @JvmField val lottery_tip_title = R.id.lottery_tip_title
    @JvmField val lottery_foot_iv = R.id.lottery_foot_iv
    @JvmField val lottery_dial_iv = R.id.lottery_dial_iv
    @JvmField val lottery_pointer_iv = R.id.lottery_pointer_iv
    @JvmField val lottery_pointer_anim = R.id.lottery_pointer_anim
    @JvmField val lottery_red_packet_title = R.id.lottery_red_packet_title
    @JvmField val lottery_list_iv = R.id.lottery_list_iv
    @JvmField val lottery_list_view = R.id.lottery_list_view
    @JvmField val lottery_ad = R.id.lottery_ad
    @JvmField val lottery_activity_tip_title = R.id.lottery_activity_tip_title
}
