/*
 * Binds a Baidu CPU content item to views when given an AppComponent. The item registers the
 * component's anchor view and its two view lists for interaction. The status callback it attaches
 * is built from the anchor's context, the component's key and the stored MediaItem.
 */
package ad.cpu.bridge;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import app.db.functional.Consumer2;
import app.ui.popup.model.MediaItem;
import app.ui.popup.model.AppComponent;
import app.strings.ByteStringDecoder;
import kotlin.jvm.internal.Intrinsics;
import support.text.StringDecoder;

public final class CpuViewBinder implements Consumer2 {
    public final IBasicCPUData cpuData;

    public final MediaItem dispatcher;

    public CpuViewBinder(IBasicCPUData iBasicCpuData, MediaItem mediaItem) {
        this.cpuData = iBasicCpuData;
        this.dispatcher = mediaItem;
    }

    @Override // app.db.functional.Consumer2
    public final void accept(Object obj) {
        IBasicCPUData iBasicCpuData = this.cpuData;
        MediaItem mediaItem = this.dispatcher;
        // The argument must be an AppComponent or this cast throws ClassCastException.
        AppComponent view = (AppComponent) obj;
        Intrinsics.checkNotNullParameter(iBasicCpuData, ByteStringDecoder.on(new byte[]{}, 254));
        Intrinsics.checkNotNullParameter(mediaItem, StringDecoder.on(new byte[]{}, 219));
        View first = view.anchorView;
        List<View> second = view.firstViews;
        List<View> third = view.secondViews;
        // The anchor view must be non-null here, since its context both feeds the callback and is
        // checked as non-null just below.
        Context context = first.getContext();
        Intrinsics.checkNotNullExpressionValue(context, ByteStringDecoder.on(new byte[]{}, 193));
        // The item keeps this callback, so one callback serves all three view groups of the
        // component.
        iBasicCpuData.registerViewForInteraction(first, second, third, new CpuAdListeners.NativeStatusCallback(context, view.key, mediaItem));
    }
}
