/*
 * Holds a layout with a tips icon, a transfer section and two nested ChangeIconBinding objects for
 * the left and right items. The constructor stores everything as given, and getRoot returns the
 * ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NestedLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clItemRoot;

    /**
     * Held as a nested binding rather than a view, so its own views are reached through this
     * object's fields.
     */
    @NonNull
    public final ChangeIconBinding cliItemLeft;

    @NonNull
    public final ChangeIconBinding cliItemRight;

    @NonNull
    public final ConstraintLayout clTransferIns;

    @NonNull
    public final AppCompatImageView tips;

    /**
     * cliItemLeft and cliItemRight share a type, so argument order alone decides which is left;
     * the three ConstraintLayout parameters also share a type.
     */
    public NestedLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clItemRoot, @NonNull ChangeIconBinding cliItemLeft,
            @NonNull ChangeIconBinding cliItemRight, @NonNull ConstraintLayout clTransferIns,
            @NonNull AppCompatImageView tips) {
        this.rootView = rootView;
        this.clItemRoot = clItemRoot;
        this.cliItemLeft = cliItemLeft;
        this.cliItemRight = cliItemRight;
        this.clTransferIns = clTransferIns;
        this.tips = tips;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
