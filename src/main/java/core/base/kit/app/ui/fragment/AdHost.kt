package core.base.kit.app.ui.fragment

/** An activity that hosts the plaque page (AdPFragment) and takes over once its ads are done; without one the page finishes its activity. */
interface AdHost {
    fun onAdFinished()
}
