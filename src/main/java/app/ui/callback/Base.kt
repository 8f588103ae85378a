/*
 * An empty abstract base type that declares no members.
 */
package app.ui.callback

abstract class Base
