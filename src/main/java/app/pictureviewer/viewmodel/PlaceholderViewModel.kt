/*
 * View model with no state or behaviour beyond its base class.
 */
package app.pictureviewer.viewmodel

import app.ui.binding.base.BaseViewModel

class PlaceholderViewModel : BaseViewModel()
