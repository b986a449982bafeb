package app.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import a3.a_2;

/**
 * Holds a row made of an icon and a content LinearLayout. The outer LinearLayout is root, and
 * getRoot returns it.
 */
public final class IconRowBinding implements a_2 {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout content;

    public IconRowBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView icon,
            @NonNull LinearLayout content
    ) {
        this.root = root;
        this.icon = icon;
        this.content = content;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
