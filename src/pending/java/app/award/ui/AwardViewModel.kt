package app.award.ui

import com.mc.cpyr.lib_common.dialog.GameAwardType

import app.core.lib.common.log.print.Log2
import app.core.lib.common.repo.config.VideoFiles
import app.calendar.award.AwardHolder
import app.settings.model.SyncSettings
import app.counter.state.AmountController
import app.base.frame.FrameController
import app.data.remote.GsonParseFunction
import app.strings.ByteStringDecoder

import oooO00o0.o0ooOOo.oooOOOo0
import oooO00o0.oo0OoOo0.oOOO_2

class AwardViewModel : FrameController(){
    lateinit var result: SyncSettings
    var counter = 0
    var amount:Int = 50
    val items = ArrayList<String>()
    val loading = oOOO_2<Boolean>()
    val message = oOOO_2<String>()
    val itemsData = oOOO_2<ArrayList<String>>()
    val awardType = oOOO_2<GameAwardType>()
    val dismissed = oOOO_2<Boolean>()
    val coins = oOOO_2<Float>()
    val gems = oOOO_2<Float>()
    val tickets = oOOO_2<Float>()
    private val resultHolder: AwardHolder by lazy { AwardHolder() }
    init {
        // The holder is created before the config request is built
        getHolder()
        //添加数据
        val key = ByteStringDecoder.decode(byteArrayOf(),232)
        addCallback(VideoFiles.Companion.getInstance().fetch(key)
            .o00OoOOO(GsonParseFunction(key,SyncSettings::class.java))
            .oOO0o0OO(o000OoOO.oooOOOo0.oooOOOo0.o0OooooO.oooOOOo0.oOOoooO0)
            .oo00OO(o000OoOO.oooOOOo0.oooOOOo0.oooOOOo0.oOOoooO0.oOOOoo0o.oooOOOo0())
            .o0OooooO(ResultConsumer(this@AwardViewModel), LoadErrorConsumer(this@AwardViewModel)))
        val xr = IntRange(0,9)

        //生成随机数
        for (i in 0..25) {
            val num = xr.random()
            items.add(
                oooOOOo0.oO0o0o00(byteArrayOf(),104) +
                        ByteStringDecoder.decode(byteArrayOf(), 38) + (if (num == 0 || num == 1 || num == 2 || num == 4) 3 else num ) + xr.random() + ByteStringDecoder.decode(byteArrayOf(), 247) + xr.random() + xr.random() + xr.random() + xr.random() +
                        ByteStringDecoder.decode(byteArrayOf(), 222) + getHolder().pool.nextValue() as String
            )
            itemsData.oOooo00(
                items
            )
        }
    }

    fun getHolder(): AwardHolder {
        return resultHolder
    }

    fun grantAward(type: GameAwardType) {
        val settings = AmountController.ensureModel()
        val step = settings.computeStep()
        when (type.ordinal) {
            0 -> coins.oOooo00(step)
            1 -> gems.oOooo00(step)
            2 -> tickets.oOooo00(step)
            else -> {}
        }
    }

    companion object {
        init {
            // Runs the decoder once when the class is loaded
            oooOOOo0.oO0o0o00(byteArrayOf(), 92)
        }

        /**
         * Creates the award logger.
         *
         * @param vm a [AwardViewModel]
         * @return a [Log2.Logger]
         */
        @JvmStatic
        fun createLogger(vm: AwardViewModel): Log2.Logger {
            return Log2.create(AwardViewModel::class.java.simpleName)
        }
    }
}
