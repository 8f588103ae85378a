// Stand-in for com.github.GrenderG:Toasty (not served): the called members, showing a plain Toast.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

public class Toasty {
    /** The typeface of the toasts' text (read by the camera preview's notice). */
    public static Typeface currentTypeface = Typeface.DEFAULT;

    private Toasty() {
    }

    /** A toast with the message; icon, tint and text colour are not drawn here. */
    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor, int textColor,
                               int duration, boolean withIcon, boolean shouldTint) {
        return Toast.makeText(context, message, duration);
    }
}
