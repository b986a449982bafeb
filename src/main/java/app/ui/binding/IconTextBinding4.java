package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Pairs an icon with its label under a LinearLayout root. The fields are final, so binding other
 * views needs a new instance.
 */
public final class IconTextBinding4 implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView labelText;

    public IconTextBinding4(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView iconView, @NonNull TextView labelText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
