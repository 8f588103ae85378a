/*
 * An empty view model class that adds nothing to BaseViewModel.
 */
package app.ui.textscale.base

import app.ui.binding.base.BaseViewModel

class TextScaleDialogBase: BaseViewModel() {
}
