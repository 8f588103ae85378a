package app.scenes.common.callback

import app.db.functional.Consumer2

/** A one-value callback of the scene pages: Consumer2. */
typealias AcceptListener<T> = Consumer2<T>
