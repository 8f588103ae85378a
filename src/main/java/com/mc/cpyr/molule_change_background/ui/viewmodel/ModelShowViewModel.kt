package com.mc.cpyr.molule_change_background.ui.viewmodel

import app.base.frame.FrameController

/** The model preview's view model (ModelShowFragment's frame controller; it calls none of its own members). */
class ModelShowViewModel : FrameController()
