/*
 * Serializable record of a home display type and its update time.
 */
package com.vellafen.template.entity

import java.io.Serializable

data class HomeRecommendConfig(
    var updateTime: Long? = 0,//更新时间
    var recordType: Int? = -1//记录类型
) : Serializable {

    // 只比较记录类型
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as HomeRecommendConfig
        // For example, a record with time 5 and type 1 equals one with time 9 and type 1.
        return recordType == other.recordType
    }
}
