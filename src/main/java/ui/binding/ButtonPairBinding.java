/*
 * Holds typed references to a LinearLayout and two MaterialButton views, so callers can use them
 * without id lookups; the constructor only stores the views it is given.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class ButtonPairBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    public ButtonPairBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the LinearLayout, which is what a caller adds to a parent or sets as content.
        return rootView;
    }
}
