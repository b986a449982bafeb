/*
 * Collects the views of a ConstraintLayout-rooted detail layout into final fields: text views, an
 * icon, a toolbar and a RecyclerView. There is no bind or inflate here and no null check, so the
 * @NonNull marks rely entirely on whoever calls the constructor having found every view.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DetailScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final AppCompatTextView labelOne;

    @NonNull
    public final AppCompatTextView labelTwo;

    @NonNull
    public final AppCompatTextView labelThree;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Stores each argument in the field of the same name, by position. Seven parameters share the
     * AppCompatTextView type, so two swapped arguments still compile and silently point the wrong
     * field at a view.
     */
    public DetailScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatTextView headerText, @NonNull RecyclerView itemList,
            @NonNull AppCompatTextView labelOne, @NonNull AppCompatTextView labelTwo,
            @NonNull AppCompatTextView labelThree, @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.headerText = headerText;
        this.itemList = itemList;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.toolbar = toolbar;
        this.footerText = footerText;
    }

    /**
     * Returns the ConstraintLayout root given to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
