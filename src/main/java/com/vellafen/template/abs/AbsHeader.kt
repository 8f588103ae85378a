package com.vellafen.template.abs

import android.content.Context

/**
 * 菜单的头部，不绑定数据源，
 * 故[BaseViewContainer]的范型为[Boolean]
 */
abstract class AbsHeader(context: Context) : BaseViewContainer<Boolean>(context)
