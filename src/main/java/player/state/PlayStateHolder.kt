/*
 * Immutable data-class wrapper around one PlayState, giving value equality and copy.
 */
package player.state

import com.mc.cpyr.module_player.PlayState

data class PlayStateHolder(val playState: PlayState)
