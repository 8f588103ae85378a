package com.app.scenes.ui.home.model.tools.newtools.util

import android.content.Context
import android.os.Environment
import java.io.File

/** Where the tool pages keep their pictures: the app's own pictures folder. */
object SceneFiles {
    fun getImageDir(context: Context): File =
        (context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir).apply { mkdirs() }
}
