package app.feature.city.picker.core.model;

/** The picker's city under the name its data source and click listener import: the picker's own city class. */
public class City extends lib.picker.city.core.module.model.City {
}
