/*
 * Builds a new FloatViewHelper on each call, so it can serve as a lazy initializer.
 */
package com.mc.cpyr.module_phrase.ui

import com.mc.cpyr.lib_common.helper.FloatViewHelper

class PhraseDefaultStateFactory : () -> FloatViewHelper {
    override fun invoke(): FloatViewHelper {
        return FloatViewHelper()
    }
}
