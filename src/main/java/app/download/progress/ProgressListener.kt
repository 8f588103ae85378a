package app.download.progress

/** What a [ProgressDownloader] reports: each chunk read, the failure or the end, and then its close. */
interface ProgressListener {
    /** [downloaded] bytes of [total] (-1 when the server gives no length) are read, [increment] of them just now. */
    fun update(total: Long, downloaded: Long, increment: Long)

    fun onFailed(error: Throwable)

    /** The body was read to its end ([completed]), or the download was released before. */
    fun onFinished(completed: Boolean)

    /** Called last, once, whatever the outcome. */
    fun onClose()
}
