package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns the LinearLayout, so that is the view a caller attaches. The icon and text are
 * held for direct access.
 */
public final class LinearImageTextBinding implements ViewBinding {
    @NonNull public final LinearLayout rootLayout;
    @NonNull public final AppCompatImageView iconView;
    @NonNull public final TextView textView;

    public LinearImageTextBinding(@NonNull LinearLayout rootLayout,
        @NonNull AppCompatImageView iconView,
        @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
