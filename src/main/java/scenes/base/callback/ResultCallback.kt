package scenes.base.callback

import app.db.functional.Consumer2

/** The scene pages' result callback: Consumer2. */
typealias ResultCallback<T> = Consumer2<T>
