package lib.store.core.types;

/** A session's registry, handed to DataSession by CityDataSource. */
public class Registry<K, V> {
}
