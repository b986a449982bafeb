/*
 * Holds the views of a row laid out in a ConstraintLayout: a checkbox, an image, title and
 * subtitle texts, and four more views keyed by layout id. getRoot returns the ConstraintLayout.
 * One constructor takes the first five views and finds the other four by id under root, and the
 * other takes all nine directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatCheckBox;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * The id-keyed fields (tvTitle, tvSubtitle, checkbox, ivRightIcon) are separate from checkBox,
 * titleText and subtitleText, and nothing here ties each pair together, so they may be one view or
 * two, depending on what the caller passes and on the layout.
 */
public final class CheckboxRowBinding implements ViewBinding {
    public final @NonNull ConstraintLayout root;

    public final @NonNull CheckBox checkBox;
    public final @NonNull AppCompatImageView image;
    public final @NonNull AppCompatTextView titleText;
    public final @NonNull AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    @NonNull
    public final AppCompatCheckBox checkbox;

    @NonNull
    public final AppCompatImageView ivRightIcon;

    /**
     * Each of the four lookups searches under root by id and yields null if that id is absent from
     * the row's layout.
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
        this.tvTitle = ViewBindings.findChildViewById(root, R.id.tvTitle);
        this.tvSubtitle = ViewBindings.findChildViewById(root, R.id.tvSubtitle);
        this.checkbox = ViewBindings.findChildViewById(root, R.id.checkbox);
        this.ivRightIcon = ViewBindings.findChildViewById(root, R.id.ivRightIcon);
    }

    public CheckboxRowBinding(
            @NonNull ConstraintLayout root,
            @NonNull CheckBox checkBox,
            @NonNull AppCompatImageView image,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText
    , @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatCheckBox checkbox, @NonNull AppCompatImageView ivRightIcon) {
        this.root = root;
        this.checkBox = checkBox;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.checkbox = checkbox;
        this.ivRightIcon = ivRightIcon;
    }

    @Override
    public @NonNull View getRoot() {
        return root;
    }
}
