package ads.config

/** A config field's key; [SerializedFieldNamer] maps it to the field's serialized name. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class AltName(val value: String)
