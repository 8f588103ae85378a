package com.sdk.base.core.ads.config

import ads.config.ConstantLongCallable
import ads.config.IntCallable

/** AdLoaderDelegate's fixed defaults: the tree's constant callables. */
typealias FixedIntSource = IntCallable<Unit>
typealias FixedLongSource = ConstantLongCallable<Unit>

/** The config keys' annotation, the tree's (its names map through ads.config.SerializedFieldNamer). */
typealias AltName = ads.config.AltName
