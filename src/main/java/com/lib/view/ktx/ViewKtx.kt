/*
 * Shortens setting a view's click listener to a lambda.
 */
package com.lib.view.ktx

import android.view.View

fun View.onClick(action: (View) -> Unit) = setOnClickListener(action)
