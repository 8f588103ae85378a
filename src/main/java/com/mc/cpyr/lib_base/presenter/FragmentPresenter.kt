package com.mc.cpyr.lib_base.presenter

import androidx.fragment.app.Fragment

/** The presenter a page holds for its fragment. */
class FragmentPresenter(val fragment: Fragment)
