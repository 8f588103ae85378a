package reactive.core

/** The tab entries' name for the Rx stream that hands over a tab's page. */
typealias FutureResult<T> = io.reactivex.rxjava3.core.Observable<T>
