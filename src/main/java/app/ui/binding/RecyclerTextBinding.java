package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LayoutBinding;

/**
 * Holds an icon, a recycler list and two texts under a ConstraintLayout root.
 */
public final class RecyclerTextBinding implements LayoutBinding {

    /** rootview for this layout. */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView icon;

    /** recyclerview used as a child view. */
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    /**
     * Arguments follow field order; firstText and secondText share a type, so keep them in that
     * order.
     */
    public RecyclerTextBinding(@NonNull ConstraintLayout rootLayout,
                               @NonNull AppCompatImageView icon,
                               @NonNull RecyclerView list,
                               @NonNull AppCompatTextView firstText,
                               @NonNull AppCompatTextView secondText
    ) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.list = list;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    // The same views under the names the withdrawable balance sheet's layout gives them.

    /** The close icon (icon). */
    @NonNull
    public AppCompatImageView getIvClose() {
        return icon;
    }

    /** The label/value list (list). */
    @NonNull
    public RecyclerView getRvLabelValue() {
        return list;
    }

    /** The subtitle (firstText). */
    @NonNull
    public AppCompatTextView getTvSubtitle() {
        return firstText;
    }

    /** The title (secondText). */
    @NonNull
    public AppCompatTextView getTvTitle() {
        return secondText;
    }
}
