package com.vellafen.api.biz.ad.entity.ad

/** The network that served an ad. */
enum class AdSource {
    UNKNOWN, ADMOB, GDT, BAIDU, MI, MTG, SIGMOB, TOPON, M_JUHE, OPPO, VIVO, IRONS, KUAISHOU, HEAD_LINE
}
