package app.ui.ext

import android.content.Context
import androidx.fragment.app.FragmentActivity
import lib.view.anim.AnimatorFactory

/** The activity that a context belongs to, when it is a FragmentActivity (AnimatorFactory.findActivity). */
fun Context.findActivity(): FragmentActivity? = AnimatorFactory.findActivity(this) as? FragmentActivity
