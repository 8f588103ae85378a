package com.mc.cpyr.lib_common.router.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.facade.template.IInterceptor

/**
 * 拦截器
 */
interface ToolInterceptor:IInterceptor,IProvider {

}
