/*
 * Declares an empty interface; CameraXController keeps an instance passed to setStateCallback.
 */
package app.camera.controller

interface StateCallback
