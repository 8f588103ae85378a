package app.model.pair

/** A LAN host as HostListFetcher lists it: its address and host name, the scan's pair. */
typealias AddressComponent = StringPair
