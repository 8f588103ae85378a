/*
 * Declares an empty marker type, which VideoPlayer.setPlaybackListener accepts as its listener.
 */
package app.camera.controller

interface PlaybackListener
