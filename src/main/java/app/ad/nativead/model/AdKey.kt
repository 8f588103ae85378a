/*
 * Wraps an ad key string; equality and hashing follow that string.
 */
package app.ad.nativead.model

data class AdKey(val key: String)
