package lib.picker.city.core.module.model;

/** The located city's name, posted through EventBus to the open picker (CityPickerActivity.whenLocationSucc). */
public class LocationEvent {
    public String cityName;

    public LocationEvent(String cityName) {
        this.cityName = cityName;
    }
}
