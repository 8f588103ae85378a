package com.tz.gg.zz.citypicker.bean;

import android.content.Context;
import android.graphics.Color;

/**
 * The city picker's settings (in no file; written from the picker's reads), as a caller would hand them in the
 * intent. Without one the picker uses these defaults: location on, hot cities from the database, up to 12 history
 * cities, plain title and search field, black text, no translucent status bar, and no database name (none is in any
 * file), so the database lives in memory.
 */
public class Options {
    public Context context;
    public boolean locationEnabled = true;
    public String[] hotCityNames;
    public int historyCount = 12;
    public int titleBackground;
    public float searchTextSize = 14f;
    public int searchTextColor = Color.BLACK;
    public int searchBackground;
    public int backIcon;
    public int indexTextColor = Color.BLACK;
    public float indexTextSize = 12f;
    public boolean translucentStatus;
    public String databaseName;

    public Options(Context context) {
        this.context = context;
    }
}
