/*
 * Holds a section card rooted at a ConstraintLayout: a title, an arrow icon, a container and two
 * nested FundDetailBinding halves for the start and end of the section. Every part comes from the
 * caller; nothing is inflated or searched for here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

public final class ListSectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /** The same root, under the name the dual card widget uses. */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final FundDetailBinding endSection;

    @NonNull
    public final LinearLayoutCompat sectionContainer;

    @NonNull
    public final FundDetailBinding startSection;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * endSection comes before startSection in the parameter list, and both are FundDetailBinding,
     * so swapped arguments compile and exchange the two halves.
     */
    public ListSectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull FundDetailBinding endSection, @NonNull FundDetailBinding startSection,
            @NonNull LinearLayoutCompat sectionContainer, @NonNull AppCompatImageView arrowIcon,
            @NonNull MaterialTextView titleText) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.arrowIcon = arrowIcon;
        this.endSection = endSection;
        this.sectionContainer = sectionContainer;
        this.startSection = startSection;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
