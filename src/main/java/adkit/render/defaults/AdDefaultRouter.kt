package adkit.render.defaults

/** The renderer of scaled (layout type 4) ads when no fallback is given: the ad's own view as well. */
class AdDefaultRouter : AdEmptyExtras()
