/*
 * Observer that casts each emitted value to ImgConfig and hands it, with its fixed message, to
 * buildTemplateList.
 */
package app.fenriza.fragment.listener

import androidx.lifecycle.Observer

import app.network.api2.ImgConfig

class ItemObserver<T>(
    private val owner: MagicTabFragment,
    private val message: String
) : Observer<T> {
    override fun onChanged(o: T) {
        val img = o as ImgConfig
        owner.fragmentViewModel.buildTemplateList(img, message)
    }
}
