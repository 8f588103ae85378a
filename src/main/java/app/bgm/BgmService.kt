/*
 * Plays a looping background track from a raw resource as a started service, driven by intent
 * actions. startBgm and stopBgm send the play and stop actions through startService, and
 * onStartCommand acts on each action. It creates one MediaPlayer on the first play and reuses it
 * on later plays. Pause keeps that player, while stop drops it. The player field is the only
 * shared state: the stop action and onLowMemory both stop it and set it to null, so the next play
 * builds a new one.
 */
package app.bgm

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.IBinder
import app.download.util.Logger
import com.base.media.audio.bgm.R

class BgmService : Service() {

    /**
     * Null before the first play and after stop or low memory; pause and stop do nothing while it
     * is null.
     */
    var player: MediaPlayer? = null

    override fun onCreate() {
        super.onCreate()
        Logger.d("-BgmService-onCreate--")
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onLowMemory() {
        super.onLowMemory()
        // Clears the player the same way as the stop action, so the next play recreates it.
        player?.let {
            it.stop()
            player = null
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.d("-BgmService-onStartCommand--")
        intent?.let {
            when (it.action) {
                "action_play" -> {
                    try {
                        if (player == null) {
                            player = MediaPlayer.create(this, R.raw.weather_bgm)
                            player!!.isLooping = true//循环播放
                        }
                        // Set again on every play; it scales the player to the media stream level,
                        // e.g. stream volume 5 of max 15 gives 0.33 on both channels.
                        player!!.setOnPreparedListener {
                            val audioManager =
                                getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            val currentVolume =
                                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)//当前的媒体音量

                            val percentage =
                                currentVolume.toFloat() / audioManager
                                    .getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                            player!!.setVolume(percentage, percentage)
                        }
                        player!!.start()
                    } catch (e: Exception) {
                        print(e.message)
                    }
                }
                "action_pause" -> {
                    // The player is kept, so a later play action calls start on the same instance
                    // and resumes it.
                    player?.pause()
                }
                "action_stop" -> {
                    player?.let {
                        it.stop()
                        player = null
                    }
                }
            }

        }
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        fun startBgm(act: Context) {
            Logger.d("--start--BgmService")
            val intent = Intent(act, BgmService::class.java)
            intent.action = "action_play"
            act.startService(intent)
        }

        fun stopBgm(act: Context) {
            val intent = Intent(act, BgmService::class.java)
            intent.action = "action_stop"
            act.startService(intent)
        }
    }

}
