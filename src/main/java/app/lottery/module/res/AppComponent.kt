package app.lottery.module.res

import com.mc.cpyr.module_lottery.R

/** The lottery module's layout ids, as its DataBinderMapperImpl names them. */
object AppComponent {
    @JvmField val game_lottery_fragment_dial = R.layout.game_lottery_fragment_dial
    @JvmField val game_lottery_layout_lottery = R.layout.game_lottery_layout_lottery
}
