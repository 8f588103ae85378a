package base.widget.core.tabs.mediator

import com.google.android.material.tabs.TabLayoutMediator

/** The tab/pager mediator under the name the photo picker uses: material's TabLayoutMediator. */
typealias TabMediator = TabLayoutMediator
