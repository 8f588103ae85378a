package ads.config

/**
 * The base of the ad config's wrappers (missing from the first commit; BaseWrapper extends it and calls none of its
 * members, so it holds none).
 */
abstract class AppComponent
