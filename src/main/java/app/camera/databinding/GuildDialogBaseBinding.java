/*
 * Keeps a dialog layout's five views as final fields that the constructor fills once from its
 * subclass's arguments. ViewDataBinding takes the binding component, the root and the local field
 * count.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Base of the wallpaper recommendation dialog's binding (GuildDialogBinding), with its views in the order it hands them. */
public abstract class GuildDialogBaseBinding extends ViewDataBinding {
    public final AppCompatButton guildButton;
    public final ImageView guildCloseButton;
    public final TextView guildPercentText;
    public final AppCompatTextView guildTips;
    public final AppCompatTextView guildTips2;

    /**
     * Views are matched by position. A caller that swaps guildTips and guildTips2, which are both
     * AppCompatTextView, would still compile, but each would be bound to the wrong view.
     */
    public GuildDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton guildButton,
            ImageView guildCloseButton, TextView guildPercentText, AppCompatTextView guildTips, AppCompatTextView guildTips2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guildButton = guildButton;
        this.guildCloseButton = guildCloseButton;
        this.guildPercentText = guildPercentText;
        this.guildTips = guildTips;
        this.guildTips2 = guildTips2;
    }
}
