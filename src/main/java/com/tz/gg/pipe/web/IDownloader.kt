/*
 * Declares an ARouter provider that downloads a URL, plus a code-and-url request record.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider

interface IDownloader : IProvider {
  fun download(url: String)

  data class Request2(val code: Int, val url: String)
}
