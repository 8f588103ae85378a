package app.cardscreen.nav

/** The extras' names of a flow page (FlowFragmentProvider hands the flow's path to the page it routes to). */
object ExtraKeys {
    const val flowPathKey = "flow_path"
}
