/*
 * Serializable holder for the stored list of home records, which may be null.
 */
package com.vellafen.template.entity

import java.io.Serializable

data class HomeConfig(
    var list: MutableList<HomeRecommendConfig>? = null
) : Serializable
