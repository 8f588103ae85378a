/*
 * Mutable integer box that lets a callee update a count the caller reads afterwards.
 */
package app.ui.drawable

class IntRef(@JvmField var value: Int)
