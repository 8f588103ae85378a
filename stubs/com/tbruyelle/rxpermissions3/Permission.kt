// Stand-in for RxPermissions' Permission (com.github.tbruyelle:rxpermissions is not served): one permission's answer.
package com.tbruyelle.rxpermissions3

class Permission(val name: String, val granted: Boolean, val shouldShowRequestPermissionRationale: Boolean)
