/*
 * Reads city records for a city picker from a local database. getDatabase opens a DataSession over
 * a DatabaseOpener handle for dbName the first time it is called and caches it, and readCities
 * turns the rows of a Cursor into City objects. The context and dbName set in the constructor must
 * be in place before the first getDatabase call, because later calls reuse the cached session.
 */
package data.cursor;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import lib.store.core.types.Factory;
import lib.store.core.types.Registry;
import lib.store.core.defaults.Factories;

import app.orm.session.DataSession;
import app.orm.session.SessionConfig;

import app.strings.ByteStringDecoder;

import support.db.core.DatabaseHandle;
import support.text.StringDecoder;

import app.feature.city.picker.core.db.DatabaseOpener;
import app.feature.city.picker.core.model.City;

/**
 * 从数据库中读取城市数据的工具类
 */
public class CityDataSource {

    public Context context;
    public DataSession database;
    public String dbName;

    static {
        ByteStringDecoder.decode(new byte[]{}, 160);
    }

    /**
     * A null or empty name leaves dbName null, and the opener is then given null.
     */
    public CityDataSource(Context _context, String _dbName) {
        this.context = _context;
        if (!TextUtils.isEmpty(_dbName)) {
            this.dbName = _dbName;
        }
    }

    /**
     * Returns the cached session if there is one. Otherwise it builds a session from the shared
     * SessionConfig mode and registry and the default factory, stores it in database, and returns
     * it. The check is only for null, so assigning the public field from outside replaces the
     * session this method returns.
     */
    public final DataSession getDatabase() {
        if (database != null) {
            return database;
        }
        SessionConfig.Mode keyType = SessionConfig.MODE;
        Registry<Object, Object> valueType = SessionConfig.REGISTRY;
        DatabaseHandle opener = new DatabaseOpener(context, dbName, 2).database;
        Factory factory = Factories.DEFAULT;
        DataSession newDatabase =
                new DataSession(opener, keyType, factory, valueType);
        database = newDatabase;
        return newDatabase;
    }

    /**
     * 从数据库中读取城市信息存放到集合中
     */
    public final List<City> readCities(Cursor cursor) {
        // Rows are read from the cursor's current position onward with moveToNext, so a fresh
        // cursor yields every row. The list is sized to the full row count, and the cursor is left
        // open for the caller.
        List<City> cities = new ArrayList<City>(cursor.getCount());
        while (cursor.moveToNext()) {
            // Each column index is looked up again for every row, using a name built from a
            // decoder call with a fixed index.
            String name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 63)));
            String pinyin = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 161)));
            String letter = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 122)));
            String province =
                    cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, 153)));
            String code = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, 95)));
            String zip = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, 173)));
            String hot = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 35)));
            String priority =
                    cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, 178)));

            City city = new City();
            city.name = name;
            city.pinyin = pinyin;
            city.letter = letter;
            city.province = province;
            city.code = code;
            city.zip = zip;
            // hot is true only when the column text equals a decoded constant; a null column value
            // gives false because equals is called on the constant.
            city.hot = ByteStringDecoder.decode(new byte[]{}, 44).equals(hot);
            cities.add(city);
        }

        return cities;
    }

}
