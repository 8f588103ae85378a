package com.bytedance.sdk.dp

/** Stand-in for the DP SDK's widget factory: its news widgets show an empty page (the SDK's feed is not here). */
class IDPWidgetFactory {
    fun createNewsOneTab(params: DPWidgetNewsParams): IDPWidget = IDPWidget()

    fun createNewsTabs(params: DPWidgetNewsParams): IDPWidget = IDPWidget()
}
