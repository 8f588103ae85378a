package app.photo.core.main.camera

/**
 * The camera renderer's draw mode (missing from the first commit; written from its calls): set under the renderer's
 * lock when the page takes a picture, so the next drawn frame is the picture; the renderer clears it once drawn.
 */
class AudioVolumeLambda {
    @JvmField
    var enabled = false

    companion object {
        @JvmField
        val DEFAULT = AudioVolumeLambda()
    }
}
