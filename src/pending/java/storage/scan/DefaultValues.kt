/*
 * Replaces any Int with 1301 until the app info reports that it is ready.
 */
package storage.scan

import app.debug.AppProxy

// 应用信息未就绪时返回固定值 1301，否则返回原值
fun Int.valueOrDefault(): Int {
    return if (AppProxy.AppInfo.isReady()) {
        this
    } else {
        1301
    }
}
