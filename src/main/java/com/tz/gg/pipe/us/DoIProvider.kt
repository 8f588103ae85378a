/*
 * ARouter-discoverable service that runs a single action through execute.
 */
package com.tz.gg.pipe.us

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 执行器
 */
interface DoIProvider : IProvider {

    fun execute()
}
