/*
 * Wraps login and share calls for social agent 1 through SocialManager, tracks login state in a
 * LiveData shared by all instances and seeded from MMKV, and saves bitmaps as PNG files off the
 * main thread. Construction weakly holds the context, loads the stored login flag into loginState,
 * and registers the instance as a lifecycle observer. When the owner is destroyed, onDestroy posts
 * an event on a MessageHub channel, removes this instance from SessionHolder's listeners and
 * clears callback.
 */
package com.mc.cpyr.wxsdk

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.base.core.baseAppComponent
import app.base.core.lib.common.listener.AudioItemClickListener
import app.base.core.lib.event.bus.MessageHub
import app.core.log.Log2
import app.wxsdk.login.WxErrorToastHandler
import session.model.OAuthUserInfo
import session.SessionHolder
import support.text.StringDecoder
import com.tencent.mmkv.MMKV
import com.vimedia.social.SocialManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.lang.ref.WeakReference
import support.text.TextCipher

class WXManager constructor(
    context: Context,
    lifecycleOwner: LifecycleOwner
) : LifecycleObserver {

    /**
     * This is created on first access from the lateinit lifecycleOwner, which init assigns during
     * construction.
     */
    internal val agent: AudioItemClickListener by lazy {
        AudioItemClickListener(this.lifecycleOwner)
    }

    private val component by lazy {
        baseAppComponent.context()
    }

    private val kv: MMKV = MMKV.defaultMMKV()


    var callback: LoginCallback? = null
    /**
     * Held weakly so that the manager does not keep the Context from being collected.
     */
    private var context: WeakReference<Context>
    private lateinit var lifecycleOwner: LifecycleOwner
    fun getAgent(): AudioItemClickListener = agent
    val contextRef get() = context
    val component2 get() = baseAppComponent.gson()

    fun loginInternal() = login()

    fun login() {
        SocialManager.getInstance().login(1, WxErrorToastHandler(this))
    }

    /**
     * Returns false and shows a toast when agent 1 is not supported. Otherwise it puts two fixed
     * entries in a new map and then copies every shareInfo entry into it, so a caller key equal to
     * a fixed key replaces the fixed value.
     */
    fun share2(shareType: Int, shareInfo: HashMap<String, String>): Boolean {
        var canShare = true
        if (SocialManager.getInstance().isSupportSocialAgent(1)) {
            val shareData = HashMap<String, String>()
            shareData[StringDecoder.decode(byteArrayOf(), 112)] = TextCipher.decode(byteArrayOf(), 231)
            shareData[StringDecoder.decode(byteArrayOf(), 25)] = shareType.toString()
            for (key in shareInfo.keys) {
                shareData[key] = shareInfo.getValue(key)
            }
            SocialManager.getInstance().share(shareData)
            canShare = true
        } else {
            canShare = false
            Toast.makeText(baseAppComponent.context(), StringDecoder.decode(byteArrayOf(), 51), Toast.LENGTH_SHORT).show()
        }
        return canShare
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        eventChannel().post(TextCipher.decode(byteArrayOf(), 29))
        val sessionHolder = SessionHolder.instance
        // Removes this instance while holding the SessionHolder monitor, so it cannot interleave
        // with other blocks synchronized on the same instance.
        synchronized(sessionHolder) {
            sessionHolder.listeners.remove(this)
        }
        callback = null
    }

    init {
        this.context = WeakReference<Context>(context)
        this.lifecycleOwner = lifecycleOwner
        // loginState belongs to the companion object, so each new manager overwrites it with the
        // stored flag, which defaults to false.
        loginState.value = kv.decodeBool(StringDecoder.decode(byteArrayOf(), 234), false)
        lifecycleOwner.lifecycle.addObserver(this)
    }

    companion object {
        @JvmField
        val loginState = MutableLiveData<Boolean>()

        // The results are discarded; the calls only run once when the class loads.
        init {
            TextCipher.decode(byteArrayOf(), 139)
            StringDecoder.decode(byteArrayOf(), 242)
        }

        @JvmStatic
        fun getComponent() = Log2.Logger

        private fun eventChannel(): MessageHub.EventRegistry {
            return MessageHub.channel(TextCipher.decode(byteArrayOf(), 177))
        }
    }

    fun setLoggedIn(b: Boolean) {
        // Only persists the flag; loginState is not changed here.
        kv.encode(StringDecoder.decode(byteArrayOf(), 32), b)
    }

    /**
     * Subscribes on the io scheduler and delivers the path on the main thread. The name argument
     * is used directly as the file path.
     */
    fun saveBitmap(bupBp: Bitmap, name: String): Observable<String> {
        val observable = Observable.create<String>(SaveBitmapTask(name, bupBp))
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    private class SaveBitmapTask(private val bitmap: String, private val url: Bitmap) :
        ObservableOnSubscribe<String> {

        /**
         * Deletes any existing file at the path bitmap, then writes url as a PNG, where the
         * quality value has no effect. url is recycled only if compress succeeds, but the path is
         * emitted either way.
         */
        override fun subscribe(emitter: ObservableEmitter<String>) {
            val file = File(this.bitmap)
            if (file.exists()) {
                file.delete()
            }
            val out: OutputStream = FileOutputStream(file)
            if (this.url.compress(Bitmap.CompressFormat.PNG, 90, out)) {
                out.flush()
                out.close()
                this.url.recycle()
            }
            emitter.onNext(bitmap)
        }
    }

    /**
     * Receives login results through the callback field, which onDestroy sets to null.
     */
    interface LoginCallback {
        fun onLoginResult(code: Int, info: OAuthUserInfo?)
    }
}
