/*
 * Fetches settings in the background and builds 26 random item strings, exposing both through
 * LiveData. Init creates the holder, then subscribes so parsed SyncSettings reach ResultConsumer,
 * or a failure reaches LoadErrorConsumer, on the main thread; each sets result and amount.
 * grantAward posts a computed step to coins, gems or tickets.
 */
package app.award.ui

import com.mc.cpyr.lib_common.dialog.GameAwardType

import app.core.log.Log2
import app.core.db.AdRepository as VideoFiles
import app.calendar.award.AwardHolder
import app.settings.model.SyncSettings
import app.counter.state.AmountController
import app.base.frame.FrameController
import app.data.remote.GsonParseFunction
import app.strings.ByteStringDecoder

import oooO00o0.o0ooOOo.oooOOOo0
import androidx.lifecycle.MutableLiveData

class AwardViewModel : FrameController(){
    /**
     * Set only by ResultConsumer or LoadErrorConsumer; reading it before either runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var result: SyncSettings
    var counter = 0
    /**
     * Holds 50 until a consumer replaces it with the settings' pageSize.
     */
    var amount:Int = 50
    val items = ArrayList<String>()
    val loading = MutableLiveData<Boolean>()
    val message = MutableLiveData<String>()
    val itemsData = MutableLiveData<ArrayList<String>>()
    val awardType = MutableLiveData<GameAwardType>()
    val dismissed = MutableLiveData<Boolean>()
    val coins = MutableLiveData<Float>()
    val gems = MutableLiveData<Float>()
    val tickets = MutableLiveData<Float>()
    private val resultHolder: AwardHolder by lazy { AwardHolder() }
    init {
        // The holder is created before the config request is built
        getHolder()
        //添加数据
        val key = ByteStringDecoder.decode(byteArrayOf(),232)
        // The fetch runs on the IO scheduler and its parsed result is delivered on the main
        // thread, so the consumers can write the fields directly.
        addCallback(VideoFiles.Companion.getInstance().fetch(key)
            .map(GsonParseFunction(key,SyncSettings::class.java))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(ResultConsumer(this@AwardViewModel), LoadErrorConsumer(this@AwardViewModel)))
        val xr = IntRange(0,9)

        //生成随机数
        for (i in 0..25) {
            val num = xr.random()
            // First digit example: a draw of 1 becomes 3, so that digit is always 3, 5, 6, 7, 8 or
            // 9; the holder's pool supplies the tail.
            items.add(
                oooOOOo0.oO0o0o00(byteArrayOf(),104) +
                        ByteStringDecoder.decode(byteArrayOf(), 38) + (if (num == 0 || num == 1 || num == 2 || num == 4) 3 else num ) + xr.random() + ByteStringDecoder.decode(byteArrayOf(), 247) + xr.random() + xr.random() + xr.random() + xr.random() +
                        ByteStringDecoder.decode(byteArrayOf(), 222) + getHolder().pool.nextValue() as String
            )
            itemsData.postValue(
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
        // Ordinals 0, 1 and 2 select coins, gems and tickets; any other type posts nothing.
        when (type.ordinal) {
            0 -> coins.postValue(step)
            1 -> gems.postValue(step)
            2 -> tickets.postValue(step)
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
        fun createLogger(vm: AwardViewModel): Log2.Printer {
            return Log2.create(AwardViewModel::class.java.simpleName)
        }
    }
}
