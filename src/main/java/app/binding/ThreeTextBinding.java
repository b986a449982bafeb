/*
 * Holds a LinearLayout root and three TextViews as final fields, stored by the constructor without
 * lookup. getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ThreeTextBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    /**
     * All three text views share a type, so they must be passed as title, subtitle, value, or the
     * fields swap silently.
     */
    public ThreeTextBinding(
            @NonNull LinearLayout root,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView valueText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
