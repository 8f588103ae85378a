package com.tz.gg.zz.adsmodule

import pm.z.ca.BaseFileProvider

class AdsFileProvider : BaseFileProvider()
