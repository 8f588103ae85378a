package app.camera.controller

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The camera controller's background scope (missing from the first commit; CameraXController turns the torch off in it). */
val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
