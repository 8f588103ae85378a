package app.model.pair

/** A LAN device as the scan reports it (HostChecker): its address and host name. */
typealias FragmentBinder = StringPair
