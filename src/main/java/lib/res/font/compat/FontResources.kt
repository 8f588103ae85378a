package lib.res.font.compat

/** MarqueeView's name for androidx's font loader (ResourcesCompat.getFont). */
typealias FontResources = androidx.core.content.res.ResourcesCompat
