/*
 * Binds an icon and two TextViews under a LinearLayout root that the caller supplies along with
 * them; getRoot returns that LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IconTextBinding2 implements ViewBinding {
    public final ImageView iconView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final LinearLayout rootLayout;

    /**
     * Unlike the other bindings here, the icon comes before the root in the parameter list, so
     * callers must pass iconView first and rootLayout second.
     */
    public IconTextBinding2(
            @NonNull ImageView iconView,
            @NonNull LinearLayout rootLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
