/*
 * Holds a row's linear root with title and subtitle texts, a material button, a progress bar, a
 * check box and seven numbered value texts, so callers reach each through one object. getRoot
 * returns the linear root.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for a row with texts, a button, a progress bar and a check box.
 */
public final class SettingsRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialTextView titleTv;

    @NonNull
    public final MaterialTextView subtitleTv;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CheckBox checkBox;

    /**
     * The seven value texts are told apart only by their numbers 1 to 7. Each constructor argument
     * lands in the field with the same number.
     */
    @NonNull
    public final MaterialTextView valueTv1;
    @NonNull
    public final MaterialTextView valueTv2;
    @NonNull
    public final MaterialTextView valueTv3;
    @NonNull
    public final MaterialTextView valueTv4;
    @NonNull
    public final MaterialTextView valueTv5;
    @NonNull
    public final MaterialTextView valueTv6;
    @NonNull
    public final MaterialTextView valueTv7;

    /**
     * Stores all thirteen views as given, with no lookup. titleTv, subtitleTv and valueTv1 to
     * valueTv7 are all MaterialTextView, so any two of those nine arguments can trade places
     * without a compile error.
     */
    public SettingsRowBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull MaterialTextView titleTv,
            @NonNull MaterialTextView subtitleTv,
            @NonNull MaterialButton actionButton,
            @NonNull ProgressBar progressBar,
            @NonNull CheckBox checkBox,
            @NonNull MaterialTextView valueTv1,
            @NonNull MaterialTextView valueTv2,
            @NonNull MaterialTextView valueTv3,
            @NonNull MaterialTextView valueTv4,
            @NonNull MaterialTextView valueTv5,
            @NonNull MaterialTextView valueTv6,
            @NonNull MaterialTextView valueTv7) {
        this.rootLayout = rootLayout;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.checkBox = checkBox;
        this.valueTv1 = valueTv1;
        this.valueTv2 = valueTv2;
        this.valueTv3 = valueTv3;
        this.valueTv4 = valueTv4;
        this.valueTv5 = valueTv5;
        this.valueTv6 = valueTv6;
        this.valueTv7 = valueTv7;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
