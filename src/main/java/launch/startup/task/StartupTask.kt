package launch.startup.task

/** A unit of start-up work that the Application runs once (AdInitializer is one). */
abstract class StartupTask {
    abstract fun init()
}
