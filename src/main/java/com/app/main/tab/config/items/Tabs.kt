package com.app.main.tab.config.items

import androidx.fragment.app.Fragment
import app.tabs.entry.AudioVolumeLambda
import app.tabs.entry.ConsoleStore
import app.tabs.entry.FragmentBinder
import app.tabs.entry.MenuTab1000
import app.tabs.entry.MenuTab102
import app.tabs.entry.MenuTab1500
import app.tabs.entry.MenuTab1701
import app.tabs.entry.MenuTab1702
import app.tabs.entry.MenuTab202
import app.tabs.entry.MenuTab400
import app.tabs.entry.MenuTab601
import app.tabs.entry.TabItemType101
import app.tabs.entry.TabItemType200
import app.tabs.entry.TabItemType3
import app.tabs.entry.TabItemType300
import app.tabs.entry.TabItemType701
import app.ui.tabs.TabItem
import io.reactivex.rxjava3.core.Observable

// The main screen's tab classes are the tab types of app.tabs.entry, taken in the order of their type ids.
typealias FirstTab = TabItemType3
typealias SecondTab = FragmentBinder
typealias ThirdTab = TabItemType101
typealias FourthTab = MenuTab102
typealias FifthTab = TabItemType200
typealias SixthTab = MenuTab202
typealias SeventhTab = TabItemType300
typealias EighthTab = MenuTab400
typealias NinthTab = MenuTab601
typealias TenthTab = ConsoleStore
typealias EleventhTab = TabItemType701
typealias TwelfthTab = MenuTab1000
typealias ThirteenthTab = AudioVolumeLambda
typealias FourteenthTab = MenuTab1500
typealias FifteenthTab = MenuTab1701
typealias SixteenthTab = MenuTab1702

/**
 * The registered tabs for which the tree holds no tab type: no page, icon or name is known for them, so they stay
 * closed (a closed tab is left out of the bar).
 */
abstract class UnknownTab(private val type: Int) : TabItem() {
    override fun getType(): Int = type
    override fun getResId(): Int = 0
    override fun getName(): String = ""
    override fun createFragment(): Fragment? = null
    override fun getFragmentFactory(): Observable<Fragment> = Observable.empty()
    override fun isEnabled(): Boolean = false
    override fun registerTab() {}
}

class SeventeenthTab : UnknownTab(-17)
class EighteenthTab : UnknownTab(-18)
class NineteenthTab : UnknownTab(-19)
class TwentiethTab : UnknownTab(-20)
class TwentyFirstTab : UnknownTab(-21)
class TwentySecondTab : UnknownTab(-22)
