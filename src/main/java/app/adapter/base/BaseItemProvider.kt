/*
 * Fixes the provider adapter's holder type to a DataViewHolder of the same item type.
 */
package app.adapter.base

import app.ui.binding.holder.DataViewHolder

public abstract class BaseItemProvider<T : Any>(layoutResId: Int) : BaseProviderAdapter<T, DataViewHolder<T>>(layoutResId)
