/*
 * Stores the CardView root with a plain TextView title and a MaterialTextView value. The value
 * field needs the Material subtype, so a caller must pass that type, and getRoot returns the card.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class MaterialCardBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MaterialTextView valueText;

    public MaterialCardBinding(@NonNull CardView root, @NonNull TextView titleText,
            @NonNull MaterialTextView valueText) {
        this.root = root;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
