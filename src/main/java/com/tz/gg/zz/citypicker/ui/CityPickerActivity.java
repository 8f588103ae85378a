/*
 * Lets the user pick a city from a local database and returns it to the caller. onCreate sets the
 * layout and runs initViews. initViews applies the Options passed in the intent and loads the
 * cities and index letters through CityDao. It then builds a list whose header holds the located
 * city and the history and hot-city buttons, plus a side index bar and a search dropdown. Picks
 * from header buttons, the located-city slot and the search dropdown go through selectCity, which
 * records the city, posts it on EventBus, sets it as the activity result and finishes. Location
 * results arrive as LocationEvent through EventBus from initViews until onDestroy and fill the
 * header's located-city slot.
 */
package com.tz.gg.zz.citypicker.ui;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tz.gg.zz.citypicker.bean.Options;
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;
import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.strings.ByteStringDecoder;
import common.ui.base.BaseActivity;

import lib.picker.city.core.module.Colors;
import lib.picker.city.core.module.Dimens;
import lib.picker.city.core.module.Drawables;
import lib.picker.city.core.module.Layouts;
import lib.picker.city.core.module.Strings;
import lib.picker.city.core.module.ViewIds;
import lib.picker.city.core.module.adapter.CityListAdapter;
import lib.picker.city.core.module.adapter.CitySearchAdapter;
import lib.picker.city.core.module.data.CityDao;
import lib.picker.city.core.module.model.City;
import lib.picker.city.core.module.model.LocationEvent;
import lib.picker.city.core.module.model.PickerClosedEvent;
import lib.picker.city.core.module.util.DensityUtils;
import lib.picker.city.core.module.util.DrawableUtils;
import lib.picker.city.core.module.util.ScreenInfo;
import lib.picker.city.core.module.view.refresh.listener.RefreshItemClickListener;
import support.text.StringDecoder;
import com.common.text.helper.TextHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own listener for clicks, side-bar index picks, search dropdown picks and
 * search text changes, so all those callbacks share the fields that initViews fills.
 */
public  class  CityPickerActivity extends  BaseActivity  implements View.OnClickListener, RefreshItemClickListener, WaveSideBar.OnSelectIndexItemListener, AdapterView.OnItemClickListener, TextWatcher {

    public View titleRoot;
    public ImageButton backButton;
    public ImageButton clearButton;
    public AutoCompleteTextView searchInput;
    public RefreshRecyclerView recyclerView;

    public CityListAdapter cityAdapter;
    public View headerView;
    public GridLayout hotGroup;
    public GridLayout historyGroup;
    public TextView locationText, hotTitle, historyTitle;

    public List<City> cities;
    public List<String> indexLetters;
    public List<City> historyCities;
    public List<City> hotCities;
    public City locatedCity;

    /**
     * Cache from an index letter to the position in cities of the first city with that letter,
     * filled lazily by onSelectIndexItem; the positions leave out header rows.
     */
    public HashMap<String, Integer> indexPositions;

    public WaveSideBar sideBar;
    public CitySearchAdapter searchAdapter;

    public Options options;
    public FrameLayout gpsLayout;
    public TextView gpsSelectView;
    /**
     * Width in pixels given to every history and hot-city button; addHeader sets it before it
     * calls createHotButton.
     */
    public int buttonWidth;
    public boolean locationEnabled;
    public String[] historyNames;
    public int hotCount;
    public CityDao cityDao;

    /**
     * 选择城市，并记录到历史中
     *
     * @param cityPicker
     */
    public void selectCity(City cityPicker) {
        // The code is resolved in this order: the city's own code, else a lookup by name, else by
        // parentName when that is present, else by fullName. A null code skips the history write,
        // but the city is still returned.
        String code;
        if (!TextUtils.isEmpty(cityPicker.code)) {
            code = cityPicker.code;
        } else {
            Cursor cursor = cityDao.getDatabase().query(ByteStringDecoder.decode(new byte[]{}, 83), cityPicker.name);
            if (cursor.moveToNext()) {
                code = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 59)));
                cursor.close();
            } else if (!TextUtils.isEmpty(cityPicker.parentName)) {
                Cursor parentCursor = cityDao.getDatabase().query(ByteStringDecoder.decode(new byte[]{}, 41), cityPicker.parentName);
                if (parentCursor.moveToNext()) {
                    code = parentCursor.getString(parentCursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, 7)));
                    parentCursor.close();
                } else {
                    code = null;
                }
            } else {
                Cursor fullNameCursor = cityDao.getDatabase().query(ByteStringDecoder.decode(new byte[]{}, 96), cityPicker.fullName);
                if (fullNameCursor.moveToNext()) {
                    code = fullNameCursor.getString(fullNameCursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 62)));
                    fullNameCursor.close();
                } else {
                    code = null;
                }
            }
        }
        // First tries to update the timestamp of the row for this code; only when update reports
        // no changed row is the code added to the values and a new row inserted.
        if (code != null) {
            // 已存在则更新时间，否则插入新记录
            ContentValues values = new ContentValues(2);
            values.put(StringDecoder.decode(new byte[]{}, 234), "" + System.currentTimeMillis());
            if (cityDao.getDatabase().update(ByteStringDecoder.decode(new byte[]{}, 153), 5, values, ByteStringDecoder.decode(new byte[]{}, 114), code) <= 0) {
                values.put(StringDecoder.decode(new byte[]{}, 150), code);
                cityDao.getDatabase().insert(ByteStringDecoder.decode(new byte[]{}, 127), 5, values);
            }
        }
        // The city is both posted on EventBus and put in the result intent before the activity
        // finishes, so callers can receive it either way.
        EventBus.getDefault().post(cityPicker);
        Intent data = new Intent();
        data.putExtra(StringDecoder.decode(new byte[]{}, 2), cityPicker);
        setResult(RESULT_OK, data);
        finish();
    }


    public void initViews() {
        // A missing extra falls back to default Options. In both cases context is set to the
        // application context, because the drawable lookups below use it.
        options = (Options) getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, 57));
        if (options == null) {
            options = new Options(getApplicationContext());
        }
        options.context = getApplicationContext();
        locationEnabled = options.locationEnabled;
        // historyNames takes options.hotCityNames and later selects the hot-city rows; hotCount
        // takes options.historyCount and limits the history rows.
        historyNames = options.hotCityNames;
        hotCount = options.historyCount;
        locatedCity = null;
        titleRoot = findViewById(ViewIds.title_root_rl);
        backButton = (ImageButton) findViewById(ViewIds.title_back_ib);
        clearButton = (ImageButton) findViewById(ViewIds.title_searchclear_ib);
        recyclerView = (RefreshRecyclerView) findViewById(ViewIds.c_p_content_rrv);
        sideBar = (WaveSideBar) findViewById(ViewIds.c_p_content_wsb);
        searchInput = (AutoCompleteTextView) findViewById(ViewIds.title_txt_et);
        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        searchInput.addTextChangedListener(this);

        titleRoot.setBackgroundDrawable(DrawableUtils.getDrawable(options.context, options.titleBackground));
        searchInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, options.searchTextSize);
        searchInput.setTextColor(options.searchTextColor);
        searchInput.setBackgroundDrawable(DrawableUtils.getDrawable(options.context, options.searchBackground));
        backButton.setImageDrawable(DrawableUtils.getDrawable(options.context, options.backIcon));

        sideBar.setTextColor(options.indexTextColor);
        sideBar.setTextSize(options.indexTextSize);

        // With a translucent status bar the title would sit under it, so both the title's height
        // and its top padding grow by the status-bar height.
        if (options.translucentStatus) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 状态栏高度只读取一次并缓存
            if (ScreenInfo.statusBarHeight <= 0) {
                // The height is read through reflection from a resource field. On any failure the
                // stack trace is printed and the cached value stays as it was, so the title grows
                // by that value, which may be zero or less.
                try {
                    Class<?> clazz = Class.forName(ByteStringDecoder.decode(new byte[]{}, 177));
                    Object instance = clazz.newInstance();
                    int resId = Integer.parseInt(clazz.getField(StringDecoder.decode(new byte[]{}, 133)).get(instance).toString());
                    ScreenInfo.statusBarHeight = getApplicationContext().getResources().getDimensionPixelSize(resId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            int statusBarHeight = ScreenInfo.statusBarHeight;
            // Example: a 144 px title_bar_height and a 72 px status bar give a 216 px title, with
            // 72 px added to the top padding so the content stays below the status bar.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getApplicationContext().getResources().getDimensionPixelSize(Dimens.title_bar_height) + statusBarHeight);
            titleRoot.setPadding(0, titleRoot.getPaddingTop() + statusBarHeight, 0, 0);
            titleRoot.setLayoutParams(layoutParams);
        }
        // Pairs with the unregister in onDestroy; whenLocationSucc uses cityDao, which is assigned
        // on the next line.
        EventBus.getDefault().register(this);
        cityDao = new CityDao(getApplicationContext(), options.databaseName);
        // Loads every city for both the list and the search, then the index letters; each cursor
        // is closed once it has been read.
        Cursor cityCursor = cityDao.getDatabase().query(StringDecoder.decode(new byte[]{}, 97));
        cities = cityDao.toCities(cityCursor);
        cityCursor.close();
        Cursor c = cityDao.getDatabase().query(ByteStringDecoder.decode(new byte[]{}, 254));
        // The capacity is the row count plus one for the fixed first entry added next, which
        // onSelectIndexItem treats as scroll-to-top.
        List<String> mIndexLetters = new ArrayList<>(c.getCount() + 1);
        mIndexLetters.add(StringDecoder.decode(new byte[]{}, 62));
        while (c.moveToNext()) {
            mIndexLetters.add(c.getString(c.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, 207))));
        }
        c.close();
        indexLetters = mIndexLetters;

        cityAdapter = new CityListAdapter(getApplicationContext(), options.indexTextColor);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(cityAdapter);
        // addHeader must run after setAdapter, because it attaches the header through the adapter
        // and skips that step while getAdapter() is null.
        addHeader(recyclerView);
        recyclerView.setOnItemClickListener(this);
        // Pull-to-refresh is switched off because the list is loaded once, here.
        recyclerView.refreshLayout.setEnabled(false);

        // A null city list becomes an empty list so the adapter never holds null.
        cityAdapter.data = cities == null ? new ArrayList<>(0) : cities;
        cityAdapter.notifyDataSetChanged();

        indexPositions = new HashMap<>(indexLetters.size());
        sideBar.setIndexItems(indexLetters.toArray(new String[indexLetters.size()]));
        sideBar.setOnSelectIndexItemListener(this);

        // The search dropdown gets the same city list and DAO, and its picks arrive at
        // onItemClick.
        searchAdapter = new CitySearchAdapter(getApplicationContext(), cities, cityDao);
        searchInput.setAdapter(searchAdapter);
        searchInput.setOnItemClickListener(this);
    }
    /**
     * 添加headerView
     *
     * @param recyclerView
     */
    private void addHeader(RefreshRecyclerView recyclerView) {
        // The header is built only once; a later call reuses headerView and only registers it with
        // the adapter again.
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(Layouts.city_picker_header, recyclerView.getRecyclerView(), false);
            locationText = (TextView) headerView.findViewById(ViewIds.c_p_header_gps_tv);
            gpsLayout = (FrameLayout) headerView.findViewById(ViewIds.ll_gps_location);
            gpsSelectView = (TextView) headerView.findViewById(ViewIds.gps_location_select);

            historyTitle = (TextView) headerView.findViewById(ViewIds.c_p_header_historytitle_tv);
            historyGroup = (GridLayout) headerView.findViewById(ViewIds.c_p_header_historygroup_gl);

            hotTitle = (TextView) headerView.findViewById(ViewIds.c_p_header_hottitle_tv);
            hotGroup = (GridLayout) headerView.findViewById(ViewIds.c_p_header_hotgroup_gl);

            //根据历史控件的宽度，计算城市按钮的适应宽度
            if (ScreenInfo.screenWidth <= 0) {
                // The screen width is cached in ScreenInfo and read from the default display only
                // while that cache is zero or less.
                WindowManager manager = (WindowManager) getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, 25));
                Display display = manager.getDefaultDisplay();
                ScreenInfo.screenWidth = display.getWidth();
            }
            // Each button gets an equal share of the history grid's inner width, minus 10 dp for
            // its margin. E.g. a 1080 px screen, 20 px padding on each side, 4 columns and
            // dp2px(10)=30 give (1080-40)/4-30 = 230 px. The hot grid uses the same width.
            buttonWidth = (ScreenInfo.screenWidth - historyGroup.getPaddingRight() - historyGroup.getPaddingLeft()) / historyGroup.getColumnCount() - DensityUtils.dp2px(this, 10f);

            //根据是否启动定位，设置定位城市的显示
            updateLocation(locatedCity);

            //对填充的最大数量来个限制
            hotCount = hotCount > 12 ? 12 : hotCount;

            // 查询历史城市
            Cursor historyCursor = cityDao.getDatabase().query(ByteStringDecoder.decode(new byte[]{}, 38), TextHelper.join(hotCount, ""));
            // By this point updateLocation has run with the null locatedCity set in initViews, so
            // the location slot shows its loading text until a LocationEvent arrives.
            historyCities = cityDao.toCities(historyCursor);
            historyCursor.close();

            if (historyCities.size() > 0) {
                // 填充历史控件
                historyTitle.setVisibility(View.VISIBLE);
                historyGroup.setVisibility(View.VISIBLE);
                // Old buttons are removed before filling. Each new button carries its City as its
                // tag and the shared header_city_button id, which is how onClick recognises it.
                historyGroup.removeAllViews();
                for (int i = 0; i < historyCities.size(); i++) {
                    City city = historyCities.get(i);
                    Button button = createHotButton();
                    button.setText(city.name);
                    button.setOnClickListener(this);
                    button.setTag(city);
                    button.setId(ViewIds.header_city_button);
                    historyGroup.addView(button);
                }
            } else {
                // 如果历史城市不存在, 隐藏历史标题, 以优化用户体验
                historyTitle.setVisibility(View.GONE);
                historyGroup.setVisibility(View.GONE);
            }


            // With no configured names, the hot cities come from a query given "12" as its
            // argument. Otherwise one fragment is appended per name, up to 12, and the names are
            // passed as query arguments.
            if (historyNames == null || historyNames.length == 0) {
                Cursor hotCursor = cityDao.getDatabase().query(ByteStringDecoder.decode(new byte[]{}, 29), "12");
                this.hotCities = cityDao.toCities(hotCursor);
                hotCursor.close();
            } else {
                int count = historyNames.length > 12 ? 12 : historyNames.length;
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < count; i++) {
                    sb.append(ByteStringDecoder.decode(new byte[]{}, 66));
                }
                // substring(1) drops the first character of the joined fragments before they are
                // appended to the query text.
                String sql = TextHelper.decodeAppend(new byte[]{}, 223, new StringBuilder().append(ByteStringDecoder.decode(new byte[]{}, 14)).append(sb.substring(1, sb.length())));

                Cursor hotCursor = cityDao.getDatabase().query(sql, historyNames);
                this.hotCities = cityDao.toCities(hotCursor);
                hotCursor.close();
            }

            // A null or empty result hides the hot title and grid, as an empty history does for
            // its section.
            if (this.hotCities == null || this.hotCities.isEmpty()) {
                // 如果热门城市不存在, 隐藏热门标题, 以优化用户体验
                hotTitle.setVisibility(View.GONE);
                this.hotGroup.setVisibility(View.GONE);
            } else {
                //设置热门城市
                hotTitle.setVisibility(View.VISIBLE);
                this.hotGroup.setVisibility(View.VISIBLE);
                this.hotGroup.removeAllViews();
                for (int i = 0; i < hotCities.size(); i++) {
                    City city = hotCities.get(i);
                    Button button = createHotButton();
                    button.setText(city.name);
                    button.setOnClickListener(this);
                    button.setTag(city);
                    button.setId(ViewIds.header_city_button);
                    this.hotGroup.addView(button);
                }
            }
        }

        if (recyclerView.getAdapter() != null) {
            SimpleBaseAdapter adapter = recyclerView.getAdapter();
            // The header is keyed by the adapter's current header count plus 10000, so with no
            // headers yet it goes in under 10000.
            adapter.headerViews.put(adapter.getHeaderCount() + 10000, headerView);
        }
    }

    @Override
    public void onSelectIndexItem(String index) {
        // The fixed first index entry added in initViews scrolls straight to the top, where the
        // header sits.
        if (ByteStringDecoder.decode(new byte[]{-124}, 167).equals(index)) {
            scrollToPosition(0);
            return;
        }

        //判断滑动到当前节点了么，如果存在就不用遍历了
        Integer position = indexPositions.get(index);
        // A cached position skips the scan. The header count is added because positions in cities
        // leave out header rows.
        if (position != null) {
            scrollToPosition(cityAdapter.getHeaderCount() + position); //加上头部视图的数量
            return;
        }

        // Otherwise the first city whose indexLetter equals the letter is found, cached and
        // scrolled to. E.g. with one header and the first "B" city at index 5, the list scrolls to
        // 6. A letter that no city has does nothing.
        for (int i = 0; i < cities.size(); i++) {
            City city = cities.get(i);
            if (city.indexLetter.equals(index)) {
                indexPositions.put(index, i);
                scrollToPosition(cityAdapter.getHeaderCount() + i);//加上头部视图的数量
                return;
            }
        }
    }

    /**
     * Offset 0 puts the target row at the top of the list rather than just bringing it into view.
     */
    public void scrollToPosition(int position) {
        ((LinearLayoutManager) recyclerView.getRecyclerView().getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    /**
     * 列表中城市项的点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The City is read from the adapter of the clicked list. Its name is shown in the search
        // box before selectCity finishes the activity.
        City city = (City) parent.getAdapter().getItem(position);
        searchInput.setText(city.name);
        selectCity(city);
    }

    /**
     * 进行定位之后更新列表中的选项
     *
     * @param locatedCity 定位之后的城市实体
     */
    public final void updateLocation(City locatedCity) {

        // Returns early until addHeader has inflated the header, so earlier calls neither show
        // anything nor store the city.
        if (locationText == null) return;

        // locatedCity is stored only while location is enabled. The GPS slot is clickable only
        // with a non-null city, which keeps onClick from passing null to selectCity; a null city
        // shows the loading string instead.
        if (locationEnabled) {
            locationText.setVisibility(View.VISIBLE);
            this.locatedCity = locatedCity;
            if (locatedCity != null) {
                locationText.setText(locatedCity.name);
                gpsSelectView.setVisibility(View.VISIBLE);
                gpsLayout.setOnClickListener(this);
            } else {
                locationText.setText(getResources().getString(Strings.location_city_lodding));
                gpsSelectView.setVisibility(View.INVISIBLE);
                gpsLayout.setOnClickListener(null);
            }
        } else {
            locationText.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        // History and hot buttons all share one id, so the clicked City is read from the view's
        // tag.
        int i = v.getId();
        if (i == ViewIds.title_back_ib) {
            onBackPressed();

        } else if (i == ViewIds.title_searchclear_ib) {
            searchInput.setText("");

        } else if (i == ViewIds.ll_gps_location) {
            selectCity(locatedCity);

        } else if (i == ViewIds.header_city_button) {
            selectCity((City) v.getTag());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The clear button shows only while the search box holds text.
        clearButton.setVisibility(editable.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Required by TextWatcher; nothing needs doing before or during a change.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Builds one grid button: 42 dp tall, buttonWidth wide, 10 dp right and bottom margins, 3 dp
     * padding, one line ending in an ellipsis. buttonWidth must already be set, which addHeader
     * does before it creates any button.
     */
    public Button createHotButton() {
        int margin = DensityUtils.dp2px(getApplicationContext(), 10);
        int padding = DensityUtils.dp2px(getApplicationContext(), 3);

        Button button = new Button(this);
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
        layoutParams.height = DensityUtils.dp2px(getApplicationContext(), 42);
        layoutParams.width = buttonWidth;
        layoutParams.bottomMargin = margin;
        layoutParams.rightMargin = margin;
        button.setLayoutParams(layoutParams);
        button.setPadding(padding, padding, padding, padding);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundResource(Drawables.button_selector);
        button.setEllipsize(TextUtils.TruncateAt.END);
        button.setMaxLines(1);
        button.setTextColor(getResources().getColor(Colors.black));
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        return button;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, which looks up its views.
        setContentView(Layouts.city_picker);

        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销掉 事件
        EventBus.getDefault().post(new PickerClosedEvent());
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenLocationSucc(LocationEvent location) {
        // Runs on the main thread and looks up the located city name in the database.
        String cityName = location.cityName;
        Cursor cursor = cityDao.getDatabase().query(StringDecoder.decode(new byte[]{}, 254), cityName);
        // Only a single match is shown; zero or several matches pass null to updateLocation and
        // leave the loading state.
        List<City> cityList = cityDao.toCities(cursor);
        cursor.close();

        // 没有获取到对应的城市，替换名称末尾两个字符后再次查询
        if (cityList.size() <= 0) {
            // The retry replaces the last two characters of the name with a fixed suffix. E.g. a
            // six-character name keeps its first four characters and gains the suffix.
            String districtToCity = new StringBuilder(cityName)
                    .replace(cityName.length() - 2, cityName.length(), ByteStringDecoder.decode(new byte[]{}, 69))
                    .toString();
            Cursor retryCursor = cityDao.getDatabase().query(ByteStringDecoder.decode(new byte[]{}, 97), districtToCity);
            cityList = cityDao.toCities(retryCursor);
            retryCursor.close();
        }

        //只有唯一匹配时才显示定位城市
        updateLocation(cityList.size() == 1 ? cityList.get(0) : null);
    }

}
