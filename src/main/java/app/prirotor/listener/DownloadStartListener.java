/*
 * Handles web view download requests by passing the download url to another app through an intent,
 * instead of downloading in this app.
 */
package app.prirotor.listener;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.cache3.AppContext;
import app.strings.ByteStringDecoder;

public final class DownloadStartListener implements DownloadListener {
    public static final DownloadStartListener INSTANCE = new DownloadStartListener();

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        int i = WebPageViewModel.DEFAULT_MODE;
        // Hands the download url over to another app
        try {
            Intent intent = new Intent(ByteStringDecoder.decode(new byte[0], 228), Uri.parse(str));
            // The intent is started from the context held by AppContext rather than from an
            // activity, and starting from a non-activity context needs this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(ByteStringDecoder.decode(new byte[0], 192));
            AppContext.instance.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
