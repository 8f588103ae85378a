/*
 * Builds the memory widget's RemoteViews: a text label with the percentage, one of twelve ring
 * drawables chosen by that percentage, and a click that broadcasts to SceneReceiver. Any exception
 * during building yields null.
 */
package app.widget.scenes

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.core.scenes.R
import oooO00o0.o0ooOOo.oooOOOo0
import app.scenes.receiver.SceneReceiver

/**
 * scenes 内存widget的视图构建器
 * */
object MemoryWidgetViews {
    // 相当于计算出一次，避免多次创建intent
    private var clickIntent: Intent? = null

    init {
        oooOOOo0.oO0o0o00(byteArrayOf(), 3)
    }

    fun buildViews(context: Context, currentProgress: Long): RemoteViews? {
        try {
            val views = RemoteViews(context.packageName, R.layout.scenes_widget_speed)
            //设置进度字符串
            views.setTextViewText(R.id.percent, "${currentProgress}${oooOOOo0.oO0o0o00(byteArrayOf(), 192)}")
            //设置展示id
            views.setImageViewResource(
                R.id.percent_icon, when (currentProgress) {
                    // Values fall into buckets of ten; for example, 35 is in 30..39 and shows
                    // scenes_cir_5, while exactly 0 shows scenes_cir_1.
                    0L -> R.drawable.scenes_cir_1
                    in 1..9 -> R.drawable.scenes_cir_2
                    in 10..19 -> R.drawable.scenes_cir_3
                    in 20..29 -> R.drawable.scenes_cir_4
                    in 30..39 -> R.drawable.scenes_cir_5
                    in 40..49 -> R.drawable.scenes_cir_6
                    in 50..59 -> R.drawable.scenes_cir_7
                    in 60..69 -> R.drawable.scenes_cir_8
                    in 70..79 -> R.drawable.scenes_cir_9
                    in 80..89 -> R.drawable.scenes_cir_10
                    in 90..99 -> R.drawable.scenes_cir_11
                    // Only exactly 100 shows scenes_cir_12; negative values or values above 100 go
                    // to the else branch and show scenes_cir_1.
                    100L -> R.drawable.scenes_cir_12
                    else -> R.drawable.scenes_cir_1
                }
            )
            //设置点击事件
            views.setOnClickPendingIntent(
                R.id.rootView, PendingIntent.getBroadcast(
                    context,
                    0,
                    //设置点击emmitter
                    clickIntent ?: run {
                        // The intent is built on the first call and then reused, and it targets
                        // SceneReceiver explicitly with the first caller's context. With request
                        // code 0 and FLAG_UPDATE_CURRENT, the same PendingIntent is handed out
                        // each time.
                        clickIntent = Intent(SceneReceiver.dataAction).setClass(
                            context,
                            SceneReceiver::class.java
                        )
                        clickIntent
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            return views
        } catch (exception: Exception) {
            exception.printStackTrace()
            // The failure is visible only through the printed stack trace; callers get null
            // instead of an exception.
            return null;
        }

    }
}
