/*
 * Pairs a MaterialCardView root with one body TextView; the constructor stores both unchecked and
 * getRoot returns the card for a host to display.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

public final class MaterialCardTextBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final TextView bodyText;

    public MaterialCardTextBinding(@NonNull MaterialCardView rootView, @NonNull TextView bodyText) {
        this.rootView = rootView;
        this.bodyText = bodyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
