/*
 * DataResponse specialised to carry a VersionedResult of T, adding nothing else.
 */
package ad.ui.cache

class ResultLiveData<T> : DataResponse<VersionedResult<T>>()
