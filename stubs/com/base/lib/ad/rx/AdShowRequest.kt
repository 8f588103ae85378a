// Stand-in for the ad module's Rx show request (the ad SDK is not rebuilt): the ad position and its page name.
package com.base.lib.ad.rx

class AdShowRequest(val adKey: String, val pageName: String)
