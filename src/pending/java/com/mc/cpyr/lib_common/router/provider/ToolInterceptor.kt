package com.mc.cpyr.lib_common.router.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.core.frame.base.tools.AudioItemClickListener.AudioVolumeLambda

/**
 * 拦截器
 */
interface ToolInterceptor:AudioVolumeLambda.ConsoleStore,IProvider {

}
