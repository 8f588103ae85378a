package com.vellafen.openlib.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.cache2.SettingsStore
import app.db.functional.Consumer2
import app.permission.PermissionRequester
import app.permission.SdkPrepareHelper

/**
 * The launcher's base: shows the consent dialog until it is accepted, asks for [requiredPermissions], waits until
 * the SDK preparation is done (or its timeout passes), then hands on through [launchNext] and closes.
 */
abstract class SimpleStartupActivity : AppCompatActivity() {
    abstract fun requiredPermissions(): Array<String>

    abstract fun beforeCreate(bundle: Bundle?)

    abstract fun setupViews()

    /** Starts the next screen. */
    abstract fun launchNext(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        beforeCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        setupViews()
        if (SettingsStore.instance.getOpenTime() > 0L) {
            requestPermissions()
        } else {
            PermissionRequester.showPermissionFragment(this, Consumer2 { accepted ->
                if (accepted) requestPermissions() else finish()
            })
        }
    }

    private fun requestPermissions() {
        PermissionRequester.requestPermissions(this, requiredPermissions(), Consumer2 { }, Consumer2 {
            SdkPrepareHelper.helperLazy.value.prepare(Consumer2 {
                if (!isFinishing) {
                    launchNext()
                    finish()
                }
            })
        })
    }
}
