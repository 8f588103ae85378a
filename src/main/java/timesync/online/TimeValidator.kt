/*
 * Contract for deciding whether a given time value is acceptable.
 */
package timesync.online

interface TimeValidator {

    fun validate(time: Long): Boolean
}
