package app.external.stub

import app.splash.SplashActivity

class ExternalStub : SplashActivity()
