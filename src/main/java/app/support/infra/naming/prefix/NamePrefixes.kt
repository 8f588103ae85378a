package app.support.infra.naming.prefix

/** The two name prefixes the device info reports; they are hidden strings that the tree doesn't hold: empty. */
object NamePrefixes {
    @JvmStatic fun primaryPrefix(): String = ""
    @JvmStatic fun secondaryPrefix(): String = ""
}
