/*
 * A Runnable that focuses PriroTorActivity's search input, asks the input method manager to show
 * the soft keyboard for it, and then toggles the keyboard as well. The service is fetched from the
 * application context, and if that lookup returns null the task does nothing.
 */
package app.hotlist.listener;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.base.binding.BaseBindingActivity;
import app.cache3.AppContext;
import app.cache3.SoftInputResultReceiver;
import app.core.news.impl.databinding.HotInputBinding;
import app.strings.ByteStringDecoder;

import com.vellafen.apiimpl.news.ui.hot.PriroTorActivity;

import support.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ShowSoftInputTask implements Runnable {
    public final PriroTorActivity activity;

    @Override
    public final void run() {
        BaseBindingActivity priroTorActivity = this.activity;
        int defaultIndex = PriroTorActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(priroTorActivity, StringDecoder.decode(new byte[]{}, 188));
        View view = ((HotInputBinding) priroTorActivity.getBinding()).searchInput;
        Intrinsics.checkNotNullExpressionValue(view, ByteStringDecoder.decode(new byte[]{}, 219));
        Intrinsics.checkNotNullParameter(view, ByteStringDecoder.decode(new byte[]{}, 153));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 165));
        AppContext appContext = AppContext.instance;
        Object systemService = appContext.getApplication().getSystemService(ByteStringDecoder.decode(new byte[]{}, 8));
        if (systemService != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) systemService;
            // Focus comes first because showSoftInput acts on the view that currently has input
            // focus; a view that cannot take focus would get no keyboard.
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            // new Handler() binds to the calling thread's Looper, so run must execute on a thread
            // that has one, such as the main thread, or this constructor throws.
            Handler handler = new Handler();
            inputMethodManager.showSoftInput(view, 0, new SoftInputResultReceiver(handler));
            // SHOW_FORCED, HIDE_IMPLICIT_ONLY
            inputMethodManager.toggleSoftInput(2, 1);
            return;
        }
    }

    public ShowSoftInputTask(PriroTorActivity priroTorActivity) {
        this.activity = priroTorActivity;
    }
}
