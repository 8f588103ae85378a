/*
 * Declares CameraEvents, an empty interface with no members to implement.
 */
package app.camera.controller

interface CameraEvents
