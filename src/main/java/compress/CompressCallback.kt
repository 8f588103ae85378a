package compress

import java.io.File

/** Hears a [compress.builder.Compressor]'s run: its start, then the compressed file or the failure. */
interface CompressCallback {
    fun onStart()
    fun onSuccess(file: File?)
    fun onError(throwable: Throwable?)
}
