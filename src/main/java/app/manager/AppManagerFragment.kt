/*
 * Builds the app-manager screen. onCreate draws the layout edge to edge, wires the toolbar, search
 * field and uninstall button to listener objects, and fills a two-tab TabLayout whose tabs stay in
 * step with a ViewPager of two fragments. The AppListViewModel's LiveData is observed for the life
 * of the screen, and its selectionState presets the radio buttons of the popups opened by
 * showPopupWindow. The companion helpers read lateinit fields such as viewModel, tabLayout and
 * firstTab, so they only work after onCreate has run. onResume checks one app-op for this app and
 * logs whether it is granted.
 */
package app.manager

import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.base.ui.AppBaseActivity as BaseActivity
import app.cleanup.appmanager.R
import app.cleanup.appmanager.ui.AddressComponent
import app.cleanup.appmanager.ui.AdLoaderDelegate
import app.cleanup.appmanager.ui.Router as AppListFragment
import app.cleanup.appmanager.ui.AppListObserver
import app.cleanup.appmanager.ui.AppStorageKt
import app.cleanup.appmanager.ui.ChangeObserver
import app.cleanup.appmanager.ui.InstallTimeFragment
import app.cleanup.appmanager.ui.LayoutReadyListener
import app.cleanup.appmanager.ui.NoOpBooleanListener
import app.cleanup.appmanager.ui.PopupDismissListener
import app.cleanup.appmanager.ui.RadioCheckListener
import app.cleanup.appmanager.ui.SearchClickListener
import app.cleanup.appmanager.ui.TabSelectionListener
import app.cache3.AppContext
import app.manager.cleanup.adapter.FragmentTabAdapter
import app.download.util.Logger
import app.feature.manager.cleanup.applist.viewmodel.AppListViewModel
import app.util.ByteStrings
import support.text.StringDecoder
import app.util.ViewCalls
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout

@Route(path = "/cl/fragment/app_manager")
class AppManagerFragment : BaseActivity() {
    private lateinit var toolbar: Toolbar
    lateinit var uninstallSizeText: TextView
    var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null
    /**
     * Set in onCreate to the view of tab 0. It anchors one popup and its width sizes every popup.
     */
    lateinit var firstTab: TabLayout.TabView
    /**
     * Set in onCreate to the view of tab 1 and used as a popup anchor.
     */
    lateinit var secondTab: TabLayout.TabView
    // Never assigned here; used as popup anchor only
    lateinit var thirdTab: TabLayout.TabView
    lateinit var pagerAdapter: FragmentTabAdapter
    private lateinit var fragments: ArrayList<Fragment>
    lateinit var searchInput: EditText
    lateinit var searchButton: ImageView
    lateinit var searchCloseButton: ImageView
    private lateinit var middleText: LinearLayout
    private lateinit var titleLayout: LinearLayout
    private lateinit var uninstallButton: LinearLayout
    /**
     * Holds only the most recent popup. Each showPopupWindow call replaces it without dismissing
     * the old one.
     */
    var popupWindow: PopupWindow? = null
    lateinit var viewModel: AppListViewModel

    // Hides the keyboard when a touch lands outside the focused EditText
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Only the first touch of a gesture is checked, so drags and lifts never hide the
        // keyboard.
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            var isShouldHideInput = false
            if (v is EditText) {
                // Window coordinates are used so the box can be compared with the event's x and y.
                // For an EditText at (100, 200) sized 300x50, the box is x 100..400 and y
                // 200..250.
                val leftTop = intArrayOf(0, 0)
                v.getLocationInWindow(leftTop)
                val left = leftTop[0]
                val top = leftTop[1]
                val bottom = top + v.height
                val right = left + v.width

                // The bounds are exclusive, so a touch exactly on an edge counts as outside. A
                // touch at (50, 220) is outside, so the keyboard is hidden.
                isShouldHideInput =
                    !(event.x > left && event.x < right && event.y > top && event.y < bottom)
            }
            if (isShouldHideInput) {
                hideKeyboard(v?.windowToken)
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(event)
    }

    fun hideKeyboard(token: IBinder?) {
        // A null token, such as from a screen with no focused view, does nothing. HIDE_NOT_ALWAYS
        // keeps a keyboard the user opened explicitly.
        if (token != null) {
            (getSystemService(ByteStrings.decode(byteArrayOf(), 205)) as InputMethodManager?)?.hideSoftInputFromWindow(
                token, InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById below, or those lookups find nothing.
        setContentView(R.layout.cleanup_fragment_app_manager_main)
        val view = ViewCalls.fromWindow(byteArrayOf(), 76, window, 0)
        // The stable and fullscreen layout flags let content draw behind the status bar.
        ViewCalls.onView(
            byteArrayOf(), 153, view,
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )
        // Display-cutout mode exists only from API 28. Short-edges mode lets content extend into
        // the notch area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        titleLayout = findViewById(R.id.title_layout)
        toolbar = findViewById(R.id.header_toolbar)
        viewPager = findViewById(R.id.viewPager)
        tabLayout = findViewById(R.id.tabs)
        searchInput = findViewById(R.id.search)
        searchButton = findViewById(R.id.search_button)
        searchCloseButton = findViewById(R.id.search_close_button)
        middleText = findViewById(R.id.middle_text)
        val uninstallLayout: LinearLayout = findViewById(R.id.unInstall_btn)
        uninstallSizeText = findViewById(R.id.unInstall_btn_size)
        uninstallButton = findViewById<LinearLayout>(R.id.unInstall_btn)!!
        // The view model is scoped to this screen, so it survives configuration changes while its
        // observers are re-registered each create.
        viewModel = ViewModelProvider(this).get(AppListViewModel::class.java)
        viewModel.sizeText.observe(this, AppListObserver(this))
        viewModel.selectionState.observe(this, ChangeObserver)
        viewModel.loading.observe(this, NoOpBooleanListener)

        titleLayout.setBackgroundResource(android.R.color.transparent)
        toolbar.navigationIcon =
            AppContext.getAppResources().getDrawable(R.drawable.app_manager_back, null)
        toolbar.setNavigationOnClickListener(LayoutReadyListener(this))
        runCatching { toolbar.setTitleTextColor(Color.parseColor(ByteStrings.decode(byteArrayOf(), 229))) }
        toolbar.title = ByteStrings.decode(byteArrayOf(), 89)
        searchInput.onFocusChangeListener = AddressComponent(this)
        searchCloseButton.setOnClickListener(SearchClickListener(this))
        searchInput.addTextChangedListener(AdLoaderDelegate(this))
        uninstallButton.setOnClickListener(AppStorageKt(this))
        val tabContent = arrayListOf(
            ByteStrings.decode(byteArrayOf(), 228),
            StringDecoder.decode(byteArrayOf(), 160),
            ByteStrings.decode(byteArrayOf(), 49)
        )
        // Dropping the first label leaves two labels, so exactly two tabs are added.
        tabContent.removeAt(0)
        for (item in tabContent) {
            tabLayout?.addTab(tabLayout!!.newTab().setText(item))
        }
        val icon = R.drawable.app_manager_pop_up

        // Each tab gets an inflated custom view with its label and the popup icon. A missing tab
        // is skipped instead of crashing.
        for (i in 0 until tabContent.size) {
            val tab = LayoutInflater.from(this)
                .inflate(R.layout.cleanup_app_manager_tab_item, null)
            val tvText = tab.findViewById(R.id.tv) as TextView
            val tvIcon = tab.findViewById(R.id.popup_item_checkbox) as ImageView
            tvText.text = tabContent[i]
            tvIcon.background = resources.getDrawable(icon)
            val tabItem: TabLayout.Tab = tabLayout?.getTabAt(i) ?: continue
            tabItem.customView = tab
        }

        // The `!!` throws unless at least two tabs exist, which the two labels above guarantee.
        firstTab = tabLayout?.getTabAt(0)?.view!!
        secondTab = tabLayout?.getTabAt(1)?.view!!
        fragments = ArrayList()
        // Fragment order must match tab order, because the pager and tabs are linked by index.
        fragments.add(AppListFragment())
        fragments.add(InstallTimeFragment())
        pagerAdapter = FragmentTabAdapter(supportFragmentManager, fragments)
        viewPager?.adapter = pagerAdapter
        viewPager?.currentItem = initialTab
        // A limit of 3 is above the page count, so both fragments stay alive when pages are
        // switched.
        viewPager?.offscreenPageLimit = 3
        // Pager swipes update the selected tab here. Tab taps go the other way through
        // TabSelectionListener.
        viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        tabLayout?.addOnTabSelectedListener(TabSelectionListener(this))
    }

    override fun onResume() {
        super.onResume()
        val tag = StringDecoder.decode(byteArrayOf(), 190)
        val builder = StringBuilder().append(ByteStrings.decode(byteArrayOf(), 50))
        // A null manager leaves the mode at MODE_DEFAULT, which falls back to the permission check
        // below.
        val appOps = getSystemService(ByteStrings.decode(byteArrayOf(), 86)) as AppOpsManager?
        val mode = appOps?.checkOpNoThrow(
            ByteStrings.decode(byteArrayOf(), 202),
            android.os.Process.myUid(),
            packageName
        ) ?: AppOpsManager.MODE_DEFAULT
        // The default mode falls back to the permission check
        val granted = if (mode == AppOpsManager.MODE_DEFAULT) {
            checkCallingOrSelfPermission(ByteStrings.decode(byteArrayOf(), 29)) == PackageManager.PERMISSION_GRANTED
        } else {
            mode == AppOpsManager.MODE_ALLOWED
        }
        // The log line is the decoded prefix followed by true or false.
        Logger.log(tag, builder.append(granted).toString())
    }

    companion object {
        /**
         * Index of the page shown when the screen opens.
         */
        const val initialTab = 0

        @JvmStatic
        fun setTabView(
            appManager: AppManagerFragment,
            icon: Int,
            i: Int,
        ) {
            val tabContent = arrayListOf(
                StringDecoder.decode(byteArrayOf(), 49),
                StringDecoder.decode(byteArrayOf(), 233),
                StringDecoder.decode(byteArrayOf(), 150)
            )
            tabContent.removeAt(0)
            val converterView =
                LayoutInflater.from(appManager).inflate(R.layout.cleanup_app_manager_tab_item, null)
            val tvText = converterView.findViewById(R.id.tv) as TextView
            val tvIcon = converterView.findViewById(R.id.popup_item_checkbox) as ImageView
            tvIcon.background = appManager.resources.getDrawable(icon)
            tvText.text = tabContent[i]
            // The old custom view is cleared before the new one is set. A missing tab makes both
            // calls no-ops.
            appManager.tabLayout?.getTabAt(i)?.customView = null
            appManager.tabLayout?.getTabAt(i)?.setCustomView(converterView)
        }

        @JvmStatic
        fun showPopupWindow(appManager: AppManagerFragment, string: String) {
            val inflater = LayoutInflater.from(appManager)
            val listView: View = when (string) {
                StringDecoder.decode(byteArrayOf(), 252) -> inflater.inflate(
                    R.layout.cleanup_app_manager_popup_window_use_frequency,
                    null
                )
                ByteStrings.decode(byteArrayOf(), 25) -> inflater.inflate(
                    R.layout.cleanup_app_manager_popup_window_app_size,
                    null
                )
                else -> inflater.inflate(
                    R.layout.cleanup_app_manager_popup_window_install_time,
                    null
                )
            }
            // Each of the three popup layouts must contain btnOne, btnTwo and popupList, or these
            // casts and the lookups below fail.
            val firstButton = listView.findViewById(R.id.btnOne) as RadioButton
            val secondButton = listView.findViewById(R.id.btnTwo) as RadioButton
            when (string) {
                StringDecoder.decode(byteArrayOf(), 50) -> {
                    // Entries 1 and 2 preset the buttons for this label, 3 and 4 for the next, and
                    // 5 and 6 otherwise. A null state or a missing or false entry leaves the
                    // button unchecked.
                    val oneCheck = appManager.viewModel.selectionState.value?.get(1)
                    if (oneCheck == true) {
                        firstButton.isChecked = true
                    }
                    val twoCheck = appManager.viewModel.selectionState.value?.get(2)
                    if (twoCheck == true) {
                        secondButton.isChecked = true
                    }
                }

                ByteStrings.decode(byteArrayOf(), 148) -> {
                    val oneCheck = appManager.viewModel.selectionState.value?.get(3)
                    if (oneCheck == true) {
                        firstButton.isChecked = true
                    }
                    val twoCheck = appManager.viewModel.selectionState.value?.get(4)
                    if (twoCheck == true) {
                        secondButton.isChecked = true
                    }
                }

                else -> {
                    val oneCheck = appManager.viewModel.selectionState.value?.get(5)
                    if (oneCheck == true) {
                        firstButton.isChecked = true
                    }
                    val twoCheck = appManager.viewModel.selectionState.value?.get(6)
                    if (twoCheck == true) {
                        secondButton.isChecked = true
                    }
                }
            }
            val popupList: RadioGroup = listView.findViewById(R.id.popupList)
            // The size is in pixels. A tab 300 px wide gives a popup of 400x200.
            appManager.popupWindow = PopupWindow(
                listView,
                appManager.firstTab.width + 100,
                200
            );
            appManager.popupWindow!!.setBackgroundDrawable(appManager.resources.getDrawable(R.drawable.bg_pop_window))
            // A background drawable is set together with outside-touchable so that a touch outside
            // the popup closes it.
            appManager.popupWindow!!.isOutsideTouchable = true
            // If no label matches, the popup is built and stored but never shown.
            when (string) {
                ByteStrings.decode(byteArrayOf(), 39) ->
                    appManager.popupWindow!!.showAsDropDown(appManager.firstTab, 0, 0)
                StringDecoder.decode(byteArrayOf(), 185) ->
                    appManager.popupWindow!!.showAsDropDown(appManager.thirdTab, 0, 0)
                ByteStrings.decode(byteArrayOf(), 102) ->
                    appManager.popupWindow?.showAsDropDown(appManager.secondTab, 0, 0)
            }
            // Both listeners receive the label so they can tell which popup fired.
            popupList.setOnCheckedChangeListener(RadioCheckListener(appManager, string))
            appManager.popupWindow?.setOnDismissListener(PopupDismissListener(appManager, string))
        }
    }
}
