package com.mc.cpyr.module_magic_camera.view.dialog

import cn.dsiandroidro.tedctsvoltage.R

/** The result page's save tip (its save button): [SaveDialog] with the save tip's question. */
class TipsDialog : SaveDialog(R.string.magic_result_save_tips)
