package z.hol.loadingstate;

/** Stand-in for the outside LoadingStateLayout library: only its reload listener, which the app's own state layout calls. */
public class LoadingStateLayout {
    public interface OnReloadingListener {
        void onEmptyReloading();

        void onErrorReloading();
    }
}
