/*
 * ARouter service that receives one untyped, possibly null payload to handle.
 */
package com.tz.gg.pipe.us

import com.alibaba.android.arouter.facade.template.IProvider

interface DoIProvider2 : IProvider {

    fun handle(data: Any?)
}
