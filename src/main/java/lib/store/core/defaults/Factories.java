/*
 * Holds one shared default Factory, made when the class loads.
 */
package lib.store.core.defaults;

import lib.store.core.types.Factory;

/** The default session factory. */
public final class Factories {
    public static final Factory DEFAULT = new Factory();

    private Factories() {
    }
}
