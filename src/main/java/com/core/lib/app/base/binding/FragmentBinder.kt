package com.core.lib.app.base.binding

import androidx.fragment.app.FragmentActivity

/** Holds the activity whose fragments it binds; app.main2.MainActivity makes one lazily. */
class FragmentBinder(val activity: FragmentActivity)
