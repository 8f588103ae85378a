package app.framework.android.ui.base.loading.state

/** A page that shows a loading view while its content loads. */
interface LoadingView {
    fun showLoadingView()

    fun hideLoadingView(success: Boolean, error: Throwable?)
}
