/*
 * Declares how a host builds a possibly null Fragment from a RemoteConfig.Route2 and a
 * FlowController, and receives an ActivityLauncher through bindHost.
 */
package app.fragment.config.host

import androidx.fragment.app.Fragment

import app.cardscreen.nav.ActivityLauncher

import ads.config.RemoteConfig

import app.ads.core.nav.router.FlowController

interface FragmentProvider {
    fun createFragment(
        route: RemoteConfig.Route2,
        flow: FlowController,
    ): Fragment?

    fun bindHost(launcher: ActivityLauncher)
}
