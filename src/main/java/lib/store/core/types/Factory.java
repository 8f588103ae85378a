package lib.store.core.types;

/** A session's factory, handed to DataSession by CityDataSource. */
public class Factory {
}
