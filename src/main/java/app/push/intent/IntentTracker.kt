package app.push.intent

import android.content.Intent
import java.util.UUID

/**
 * Tells a fresh launch from a replayed one: a launcher marks its intent with a new token; [recordRecent] gives the
 * token the first time it sees it and "" for an unmarked intent or one seen before (reopened from the recent tasks).
 */
object IntentTracker {
    const val EXTRA_TOKEN = "launch_token"
    private val seen = HashSet<String>()

    @JvmStatic
    fun mark(intent: Intent): Intent = intent.putExtra(EXTRA_TOKEN, UUID.randomUUID().toString())

    @JvmStatic
    @Synchronized
    fun recordRecent(intent: Intent?): String {
        val token = intent?.getStringExtra(EXTRA_TOKEN) ?: return ""
        return if (seen.add(token)) token else ""
    }
}
