/*
 * Bundles views the caller has already found and has no inflate or bind of its own; getRoot
 * returns the root card given to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class CategoryListSelectionWidgetViewBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final LottieAnimationView categoryIv;

    @NonNull
    public final TextView categoryTv;

    /**
     * Declared as plain View, so a view of any class can be passed for it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout llCategory;

    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final RecyclerView recyclerView;

    /** The card holding the list (the view with id parent), the same view as root. */
    @NonNull
    public final MaterialCardView parent;

    /**
     * Takes seven views but fills eight fields: parent has no parameter and is copied from the
     * root argument, so those two fields are always the same object. Nothing ties rootView to
     * root; they may be the same card or different ones.
     */
    public CategoryListSelectionWidgetViewBinding(@NonNull MaterialCardView rootView, @NonNull LottieAnimationView categoryIv, @NonNull TextView categoryTv, @NonNull View divider, @NonNull LinearLayout llCategory, @NonNull MaterialCardView root, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.categoryIv = categoryIv;
        this.categoryTv = categoryTv;
        this.divider = divider;
        this.llCategory = llCategory;
        this.root = root;
        this.parent = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
