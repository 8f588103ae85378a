/*
 * Reuses SplashActivity unchanged under a separate class name, inheriting its whole splash flow.
 */
package app.external.stub

import aiv.startup.ui.SplashActivity

class ExternalStub : SplashActivity()
