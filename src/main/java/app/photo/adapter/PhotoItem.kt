/*
 * Holds one photo's url, which may be null and is passed unchanged to Glide.
 */
package app.photo.adapter

data class PhotoItem(val url: String?)
