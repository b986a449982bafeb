/*
 * Gives direct access to a simple row: a LinearLayout root holding an image icon and a text label,
 * with getRoot returning the LinearLayout so the row can be added to a parent.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class IconTextRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView label;

    public IconTextRowBinding(@NonNull LinearLayout root,
            @NonNull AppCompatImageView icon,
            @NonNull TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
