package com.mc.cpyr.module_magic_camera.view.fragment

import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal val FenriZaResultFragmentAdStatusLambda = fun(adStatus: AdStatus) {
    // No status needs handling here.
    adStatus.ordinal
}
