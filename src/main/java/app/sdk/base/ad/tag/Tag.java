package app.sdk.base.ad.tag;

import app.image.log.BaseLogger;

/** The news detail page's web-client logger: the app's BaseLogger, reached through a static INSTANCE. */
public final class Tag extends BaseLogger {
    public static final Tag INSTANCE = new Tag();

    private Tag() {
    }
}
