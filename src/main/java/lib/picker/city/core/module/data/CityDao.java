package lib.picker.city.core.module.data;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import data.cursor.CityDataSource;
import lib.picker.city.core.module.model.City;

/** The city picker's database under the name the picker imports: data.cursor.CityDataSource, whose cities it lists. */
public class CityDao extends CityDataSource {

    public CityDao(Context context, String dbName) {
        super(context, dbName);
    }

    /** The cursor's cities (CityDataSource.readCities), each under its index letter. */
    public List<City> toCities(Cursor cursor) {
        List<City> cities = new ArrayList<City>(readCities(cursor));
        for (City city : cities) {
            city.indexLetter = city.letter;
        }
        return cities;
    }
}
