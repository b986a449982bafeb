/*
 * Binds a layout made of two TextViews in which the first is itself the root, so getRoot returns
 * rootText and subText is only kept for callers to fill.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class AltTextPairBinding implements ViewBinding {
    @NonNull
    public final TextView rootText;
    @NonNull
    public final TextView subText;

    public AltTextPairBinding(@NonNull TextView rootText,
            @NonNull TextView subText) {
        this.rootText = rootText;
        this.subText = subText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootText;
    }
}
