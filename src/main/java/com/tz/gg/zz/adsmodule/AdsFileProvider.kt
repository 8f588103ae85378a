/*
 * Subclasses the AndroidX FileProvider without adding any behaviour.
 */
package com.tz.gg.zz.adsmodule

import androidx.core.content.FileProvider

class AdsFileProvider : FileProvider()
