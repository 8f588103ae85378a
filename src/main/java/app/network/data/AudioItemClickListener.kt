package app.network.data

/** The Wi-Fi list item under the name that NetworkData gives it. */
typealias AudioItemClickListener = WifiInfo2
