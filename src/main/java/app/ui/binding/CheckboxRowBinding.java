package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CheckboxRowBinding implements a3.a_2 {
    public final @NonNull ConstraintLayout root;

    public final @NonNull CheckBox checkBox;
    public final @NonNull AppCompatImageView image;
    public final @NonNull AppCompatTextView titleText;
    public final @NonNull AppCompatTextView subtitleText;

    /**
     * titleText and subtitleText share a type and are taken in that order. Passing them swapped
     * compiles but binds the text to the wrong view.
     */
    public CheckboxRowBinding(
            @NonNull ConstraintLayout root,
            @NonNull CheckBox checkBox,
            @NonNull AppCompatImageView image,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText
    ) {
        this.root = root;
        this.checkBox = checkBox;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The ConstraintLayout root contains the checkbox, image and both texts.
     */
    @Override
    public @NonNull View getRoot() {
        return root;
    }
}
