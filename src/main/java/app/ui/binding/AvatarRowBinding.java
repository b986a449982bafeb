/*
 * Groups the views of a row with a circular avatar, an icon and a text area so callers reach them
 * through fields; getRoot returns the ConstraintLayout passed in as rootLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.LayoutBinding;

public final class AvatarRowBinding implements LayoutBinding {

    /** Rootview of the layout. */
    @NonNull
    public final ConstraintLayout rootLayout;

    /** to show a rounded image. */
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConstraintLayout textLayout;

    @NonNull
    public final MaterialTextView text;

    /**
     * Only assigns fields; no lookup or null check happens here, so whatever creates the binding
     * must supply every view.
     */
    public AvatarRowBinding(@NonNull ConstraintLayout rootLayout,
                            @NonNull CircleImageView avatar,
                            @NonNull AppCompatImageView icon,
                            @NonNull ConstraintLayout textLayout,
                            @NonNull MaterialTextView text
    ) {
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.icon = icon;
        this.textLayout = textLayout;
        this.text = text;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns rootLayout, the same object passed as the constructor's first argument.
        return rootLayout;
    }
}
