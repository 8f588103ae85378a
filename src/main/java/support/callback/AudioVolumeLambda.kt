package support.callback

/** The LAN scan's per-device callback (HostChecker.checkHost): each device that answers is handed to it. */
typealias AudioVolumeLambda<T> = (T) -> Unit
