/*
 * Exception that carries an API response's code and message alongside the error text.
 */
package com.tz.gg.appproxy.config

class ApiResponseException(
   msg: String?,
   val respCode: Int,
   val respMsg: String,
) : IllegalStateException(msg)
