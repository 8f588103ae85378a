/*
 * Holds five views of a guild layout for subclasses. The constructor accepts six views, but
 * guildTips2 has no field, so it cannot be reached through this binding.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class GuildBaseBinding extends ViewDataBinding {

    public final AppCompatButton guildButton;
    public final ImageView guildImage;
    public final ImageView guildCloseButton;
    public final AppCompatTextView guildTipsText;
    public final TextView guildPercentText;

    /**
     * The parameter order is button, close button, image, percent text, tips, tips2, which differs
     * from the field order. GuildImgBinding passes its slots 4, 6, 1, 5, 2, 3 to fit it, and the
     * image arrives as an AppCompatImageView but is stored as a plain ImageView.
     */
    public GuildBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton guildButton, ImageView guildCloseButton, AppCompatImageView guildImage, TextView guildPercentText, AppCompatTextView guildTipsText, AppCompatTextView guildTips2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guildButton = guildButton;
        this.guildImage = guildImage;
        this.guildCloseButton = guildCloseButton;
        this.guildTipsText = guildTipsText;
        this.guildPercentText = guildPercentText;
    }

    public static final int defaultVariant = 0;

}
