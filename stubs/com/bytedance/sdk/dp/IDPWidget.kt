package com.bytedance.sdk.dp

import androidx.fragment.app.Fragment

/** Stand-in for a DP SDK news widget: its page is an empty fragment. */
class IDPWidget {
    private val page = Fragment()

    fun getFragment(): Fragment = page
}
