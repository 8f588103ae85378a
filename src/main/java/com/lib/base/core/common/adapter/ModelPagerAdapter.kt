package com.lib.base.core.common.adapter

/** The model preview's pager adapter (ModelShowFragment registers its delegates and sets its items): MultiType's adapter. */
typealias ModelPagerAdapter = com.drakeet.multitype.MultiTypeAdapter
