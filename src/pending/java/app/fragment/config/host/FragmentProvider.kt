package app.fragment.config.host

import androidx.fragment.app.Fragment

import app.cardscreen.nav.ActivityLauncher

import ads.config.RemoteConfig

import app.ads.splash.link.RouterConfig

interface FragmentProvider {
    fun createFragment(
        route: RemoteConfig.Route2,
        params: RouterConfig.Params,
    ): Fragment?

    fun bindHost(launcher: ActivityLauncher?)
}
