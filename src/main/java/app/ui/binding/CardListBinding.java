/*
 * Binds a layout whose ConstraintLayout root comes with an icon, a CardView, a second
 * ConstraintLayout and a RecyclerView. bind looks the four children up in that order on an
 * inflated root and throws a NullPointerException naming the first one missing. The constructor
 * accepts views that were already found. getRoot returns the outer ConstraintLayout, which is a
 * different object from contentLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class CardListBinding implements ViewBinding {
    public final AppCompatImageView iconView;

    public final CardView cardView;

    public final ConstraintLayout contentLayout;

    public final RecyclerView recyclerView;

    public final ConstraintLayout rootLayout;

    public CardListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView iconView,
            @NonNull CardView cardView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CardListBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that, after a break out of this block, it still
        // names the child that came back null. A layout without recyclerView leaves id equal to
        // R.id.recyclerView after three successful lookups.
        missingId:
        {
            id = R.id.iconView;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Only reached when every lookup succeeded; the unchecked cast means rootView must
            // itself be a ConstraintLayout or a ClassCastException follows.
            return new CardListBinding((ConstraintLayout) rootView, iconView, cardView, contentLayout, recyclerView);
        }
        // getResourceName yields the package-qualified name of the missing id, so the crash
        // message points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
