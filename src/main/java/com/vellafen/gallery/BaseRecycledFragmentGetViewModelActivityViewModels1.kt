/*
 * Supplies the host activity's ViewModelStore for a fragment, which scopes ViewModels to the
 * activity. requireActivity throws if the fragment is unattached.
 */
package com.vellafen.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class BaseRecycledFragmentGetViewModelActivityViewModels1(
    private val fragment: Fragment
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
