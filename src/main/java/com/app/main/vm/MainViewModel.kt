package com.app.main.vm

import app.ui.binding.base.BaseViewModel

/** The main screen's view model (its state is the base's: finish and loading). */
class MainViewModel : BaseViewModel()
