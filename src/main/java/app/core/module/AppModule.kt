/*
 * Declares the app's module as a plain subclass of BaseModule.
 */
package app.core.module

import lib.core.base.BaseModule

class AppModule : BaseModule()
