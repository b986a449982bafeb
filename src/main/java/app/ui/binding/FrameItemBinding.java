package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds two FrameLayouts: the root and a badge container.
 */
public final class FrameItemBinding implements a3.a_2 {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final FrameLayout badgeContainer;

    /**
     * rootLayout and badgeContainer are both FrameLayout. Passing them swapped compiles and makes
     * getRoot() return the badge container.
     */
    public FrameItemBinding(@NonNull FrameLayout rootLayout, @NonNull TextView labelText,
            @NonNull ImageView iconView, @NonNull FrameLayout badgeContainer) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.iconView = iconView;
        this.badgeContainer = badgeContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
