package sdk.common.util.core.android.device

/** Stand-in for the start-up SDK's device-environment check (not rebuilt): a plain device, timing mode 0. */
object DeviceEnv {
    @JvmStatic
    fun current(): Int = 0

    @JvmStatic
    fun resolve(env: Int): Int = env
}
