/*
 * Applies one AdStatus to an AdLoadTask's atomic flags and forwards it to onStatusChanged with the
 * ad key. The status, task and key are fixed at construction, and accept ignores its argument.
 * Most ordinals guard their notice with a compareAndSet on one flag, so each flag notifies at most
 * once. Ordinals 3 and 9 share the succeeded flag, and 5 and 10 share the shown flag.
 */
package ad.session.status;

import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.db.functional.Consumer2;

// 设置内部状态
public final class StatusDispatcher implements Consumer2 {

    public final AdStatus status;
    public final AdLoadTask callback;
    public final String adKey;

    public StatusDispatcher(AdStatus status, AdLoadTask callback, String adKey) {
        this.status = status;
        this.callback = callback;
        this.adKey = adKey;
    }

    @Override
    public final void accept(Object unused) {
        AdStatus status = this.status;
        AdLoadTask callback = this.callback;
        String adKey = this.adKey;
        // 按 AdStatus 序号分派；除序号 6 外，每种状态只通知一次
        switch (status.ordinal()) {
            case 1:
                if(callback.started.compareAndSet(false, true)){
                    callback.onStatusChanged(status, adKey);
                }
                break;
            case 2:
                // Ordinal 2 is dropped once succeeded is set. Otherwise it notifies only when
                // ended first flips to true.
                if(!callback.succeeded.get() && callback.ended.compareAndSet(false, true)){
                    callback.onStatusChanged(status, adKey);
                }
                break;
            case 3:
            case 9:
                if(callback.succeeded.compareAndSet(false, true)){
                    callback.onStatusChanged(status, adKey);
                }
                break;
            case 4:
                if(callback.failed.compareAndSet(false, true)) {
                    callback.onStatusChanged(status, adKey);
                }
                break;
            case 5:
            case 10:
                if(callback.shown.compareAndSet(false, true)) {
                    callback.onStatusChanged(status, adKey);
                }
                break;
            case 6:
                // Ordinal 6 sets closed without a check and notifies on every call, so repeated
                // closes each reach onStatusChanged.
                callback.closed.set(true);
                callback.onStatusChanged(status, adKey);
                break;
            case 7:
                if(callback.clicked.compareAndSet(false, true)) {
                    callback.onStatusChanged(status, adKey);
                }
                break;
            case 8:
                if(callback.rewarded.compareAndSet(false, true)) {
                    callback.onStatusChanged(status, adKey);
                }
                break;
            case 11:
                if(callback.destroyed.compareAndSet(false, true)) {
                    callback.onStatusChanged(status, adKey);
                }
                break;
            // Ordinal 0 and any ordinal above 11 change no flag and send no notice.
            default:break;
        }
    }
}
