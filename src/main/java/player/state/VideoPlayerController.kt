/*
 * Plays a URL in an ExoPlayer and publishes each playback state as a PlayStateHolder through
 * stateData. The init block builds the player and a control-less PlayerView, attaches both
 * listeners and ties pause and release to the owner's lifecycle. playUrl records the target
 * container, detaches the view from any earlier parent and prepares looping playback. The view is
 * only added to the container once the player first reports READY. viewAttached is the flag shared
 * by playUrl and the READY handler.
 */
package player.state

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.video.VideoListener
import com.mc.cpyr.module_player.PlayState
import app.download.util.Logger as DebugLog
import app.util.ByteStrings
import player.text.format.LogFormat
import ads.host.AdHost
import common.state.ValueHolder as StateLiveData
import support.text.StringDecoder

/**
 * 基于 ExoPlayer 的视频播放器，播放状态通过 [stateData] 通知
 */
class VideoPlayerController(private val context: Context, private val owner: AdHost) {
    /**
     * The same holder is handed to playUrl callers; every state change, and also pause(), replaces
     * its value with a fresh PlayStateHolder.
     */
    val stateData = StateLiveData<PlayStateHolder>()

    var player: SimpleExoPlayer
    var playerView: PlayerView
    /**
     * Set on each playUrl call and read only by the READY handler, which runs after prepare() in
     * playUrl.
     */
    private lateinit var container: FrameLayout
    /**
     * Cleared when playUrl detaches the view and set when READY adds it, so the view is added to a
     * container at most once per playUrl.
     */
    private var viewAttached: Boolean = false

    private val sizeListener = object : VideoListener {
        override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
            val videoRatio = width / height ;
            val sizeTag = ByteStrings.decode(byteArrayOf(), 96)
            val sizeText = StringBuilder()
            LogFormat.appendLabeled(byteArrayOf(), 54, sizeText, width)
            LogFormat.appendLabeled(byteArrayOf(), 83, sizeText, height)
            Log.i(sizeTag, sizeText.append(ByteStrings.decode(byteArrayOf(), 57)).append(videoRatio).toString())
            val screenTag = ByteStrings.decode(byteArrayOf(), 97)
            val screenText = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 115))
                .append(LogFormat.displayMetrics(byteArrayOf(), 109, context.resources).widthPixels)
                .append(ByteStrings.decode(byteArrayOf(), 108))
            // 追加屏幕高度并输出日志
            LogFormat.appendAndLog(screenText, LogFormat.displayMetrics(byteArrayOf(), 76, context.resources).heightPixels, screenTag)
            // Landscape sources fix the width, and square or portrait sources fix the height. For
            // example, 1920x1080 gives RESIZE_MODE_FIXED_WIDTH, and 720x1280 or 500x500 gives
            // RESIZE_MODE_FIXED_HEIGHT.
            if (width > height) {
                playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            }else{
                playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            }
        }
    }

    private val playerListener = object : Player.EventListener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            Log.i(ByteStrings.decode(byteArrayOf(), 192), ByteStrings.decode(byteArrayOf(), 130) + playbackState)
            // Maps ExoPlayer states onto PlayState, with IDLE reported as ERROR. Other values
            // publish nothing.
            when (playbackState) {
                Player.STATE_BUFFERING -> stateData.update(PlayStateHolder(PlayState.BUFFERING))
                Player.STATE_ENDED -> stateData.update(PlayStateHolder(PlayState.COMPLETE))
                Player.STATE_READY -> {
                    // Adding the view is deferred until the first READY, so the container receives
                    // it only once media is prepared. Later READY events, such as after
                    // rebuffering, only republish READY.
                    if (!viewAttached) {
                        DebugLog.get().log(ByteStrings.decode(byteArrayOf(), 96))
                        container.addView(playerView)
                        viewAttached = true
                    }
                    stateData.update(PlayStateHolder(PlayState.READY))
                }
                Player.STATE_IDLE -> stateData.update(PlayStateHolder(PlayState.ERROR))
            }
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            // Only logged. Paused state is published by pause() itself, not by this callback.
            Log.i(ByteStrings.decode(byteArrayOf(), 179), StringDecoder.decode(byteArrayOf(), 1) + playWhenReady)
        }
    }

    /**
     * Listeners are registered before any media is set, so the first BUFFERING and READY events of
     * playUrl are observed.
     */
    init {
        playerView = PlayerView(context)
        player = SimpleExoPlayer.Builder(context).build()
        playerView.useController = false
        playerView.player = player
        player.addVideoListener(sizeListener)
        player.addListener(playerListener)
        // ON_PAUSE routes through pause(), so observers also see PAUSE. ON_DESTROY releases the
        // player held in the player field.
        owner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                pause()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                player.release()
            }
        })
    }

    fun playUrl(container: FrameLayout, playUrl :String,callback: (StateLiveData<PlayStateHolder>) -> Unit) {
        this.container = container
        DebugLog.get().log(ByteStrings.decode(byteArrayOf(), 148))
        // A previous playUrl may have put the view in another container. Removing it and clearing
        // viewAttached lets the next READY add it to the new container.
        if (playerView.parent != null) {
            val index = (playerView.parent as ViewGroup).indexOfChild(playerView)
            if (index >= 0) {
                (playerView.parent as ViewGroup).removeViewAt(index)
                viewAttached = false
            }
        }
        playerView.player = player

        //1.数据源
        val dataSourceFactory = DefaultDataSourceFactory(context)

        //2.根据 Uri 创建加载音视频数据的 MediaSource
        val uri = Uri.parse(playUrl);
        val mediaSource = ExtractorMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))
        //3.设置 exoplayer 要播放的媒体资源
        player.setMediaSource(mediaSource)
        //4.使用默认音频属性，并由播放器管理音频焦点
        player.setAudioAttributes(AudioAttributes.DEFAULT, true)
        //5.设置 true，播放器有了视频资源之后，便开始播放了
        player.playWhenReady = true
        //6.循环播放的模式
        player.repeatMode = Player.REPEAT_MODE_ONE
        //7.准备Ok 进行异步播放
        player.prepare()

        // Runs synchronously right after prepare(), so the caller gets stateData before any READY
        // has necessarily arrived and must observe it for later states.
        callback.invoke(stateData)
    }

    fun pause() {
        player.playWhenReady = false
        // Publishes PAUSE directly, because changing playWhenReady does not change the playback
        // state that playerListener maps.
        stateData.update(PlayStateHolder(PlayState.PAUSE))
    }
}
