/*
 * Holds a LinearLayout with one image and two MaterialButtons, all given to the constructor;
 * getRoot returns the LinearLayout so the row is attached as one view.
 */
package app.ui.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ImageButtonsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView image;

    /**
     * The two buttons share one type, so only the field names tell them apart when setting text or
     * click listeners.
     */
    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    public ImageButtonsBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView image,
                               @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
