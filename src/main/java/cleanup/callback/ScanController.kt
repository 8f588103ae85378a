/*
 * Contract for driving a scan through start, pause, resume and stop.
 */
package cleanup.callback

interface ScanController {

    fun start()

    fun pause()

    fun resume()

    fun stop()
}
