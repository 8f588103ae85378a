/*
 * Declares an empty interface; CameraXController keeps an instance passed to setAnalyzer.
 */
package app.camera.controller

interface ImageAnalyzer
