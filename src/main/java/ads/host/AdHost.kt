package ads.host

import androidx.lifecycle.LifecycleOwner

/** The screen an ad is shown for: a lifecycle owner (activity, fragment or its view owner). */
typealias AdHost = LifecycleOwner
