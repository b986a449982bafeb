/*
 * Holds two icons and a FrameLayout inside a LinearLayout root, which getRoot returns. The
 * constructor takes the container first, unlike the field order, and only stores the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class IconPairBinding implements ViewBinding {
    public final @NonNull AppCompatImageView firstIcon;
    public final @NonNull AppCompatImageView secondIcon;
    public final @NonNull FrameLayout frame;
    public final @NonNull LinearLayout container;

    /**
     * firstIcon and secondIcon share a type, so passing them in the wrong order still compiles and
     * silently swaps them.
     */
    public IconPairBinding(@NonNull LinearLayout container,
                           @NonNull AppCompatImageView firstIcon,
                           @NonNull AppCompatImageView secondIcon,
                           @NonNull FrameLayout frame
    ) {
        this.container = container;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.frame = frame;
    }

    @Override
    public @NonNull View getRoot() {
        return container;
    }
}
