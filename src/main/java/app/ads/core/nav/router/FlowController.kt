package app.ads.core.nav.router

/** The flow step that a flow page runs in (FragmentProvider.createFragment): the page calls [finish] once it is over. */
interface FlowController {
    fun finish()
}
