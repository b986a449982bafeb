/*
 * Binds an icon and a label under a LinearLayout root, plus a title and a second icon. The
 * three-argument constructor finds title and ivIcon by id beneath the root, while the
 * five-argument one takes every view from the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class IconTextBinding4 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatImageView ivIcon;

    public IconTextBinding4(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView iconView, @NonNull TextView labelText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelText = labelText;
        // title and ivIcon are resolved here by id rather than passed, so they reflect whatever
        // the root holds at construction time.
        this.title = ViewBindings.findChildViewById(rootView, R.id.title);
        this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
    }

    /**
     * No lookups: every field is exactly the matching argument.
     */
    public IconTextBinding4(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView iconView, @NonNull TextView labelText, @NonNull AppCompatTextView title, @NonNull AppCompatImageView ivIcon) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelText = labelText;
        this.title = title;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
