package app.orm.session;

import lib.store.core.types.Registry;

/** The default mode and registry that CityDataSource opens its session with. */
public final class SessionConfig {
    /** How a session runs; the default is the only one. */
    public static final class Mode {
    }

    public static final Mode MODE = new Mode();
    public static final Registry<Object, Object> REGISTRY = new Registry<>();

    private SessionConfig() {
    }
}
