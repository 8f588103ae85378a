package app.adapter.base

/** The base of an item provider with its row layout (app.adapter.base.BaseItemProvider); nothing more is called. */
abstract class BaseProviderAdapter<T, VH>(val layoutResId: Int)
