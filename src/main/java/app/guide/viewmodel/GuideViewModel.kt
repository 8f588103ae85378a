/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package app.guide.viewmodel

import app.ui.binding.base.BaseViewModel

class GuideViewModel : BaseViewModel() {


}
