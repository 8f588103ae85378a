/*
 * Abstract base class extending AppComponent that adds no members of its own.
 */
package ads.config

abstract class BaseWrapper : AppComponent() {
}
