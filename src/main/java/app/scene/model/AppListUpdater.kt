package app.scene.model

/** LaunchCleanScene's name for the WeChat clean scene card (100), which it opens with the page's clean as its finish. */
typealias AppListUpdater = WechatCacheCleanScenes
