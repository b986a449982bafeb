/*
 * Wraps one card row (a LinearLayout root holding an image view and two text views) so callers
 * reach those views through final fields instead of looking them up again. Both inflate overloads
 * end in bind. bind looks up the three children by id in a fixed order and builds the instance
 * only when every one is found. If a view is absent, the search stops at that id and throws a
 * NullPointerException naming its resource, so a layout that loses or renames a view fails here
 * rather than at first use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_dashboard_horizontal_card_list: the views its callers use, looked up by id. */
public final class ItemDashboardHorizontalCardListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivDashboardCard;

    @NonNull
    public final AppCompatTextView tvCardTitle;

    @NonNull
    public final AppCompatTextView tvCardSubtitle;

    public ItemDashboardHorizontalCardListBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivDashboardCard, @NonNull AppCompatTextView tvCardTitle, @NonNull AppCompatTextView tvCardSubtitle) {
        this.rootView = rootView;
        this.ivDashboardCard = ivDashboardCard;
        this.tvCardTitle = tvCardTitle;
        this.tvCardSubtitle = tvCardSubtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDashboardHorizontalCardListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDashboardHorizontalCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater only so the root's layout params suit it. Attaching
        // is done by hand just below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_dashboard_horizontal_card_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the id currently being searched for, so after a break it identifies the
     * first missing view. The cast requires the layout's root to be a LinearLayout.
     */
    @NonNull
    public static ItemDashboardHorizontalCardListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivDashboardCard;
            AppCompatImageView ivDashboardCard = ViewBindings.findChildViewById(rootView, id);
            if (ivDashboardCard == null) {
                break missingId;
            }
            id = R.id.tvCardTitle;
            AppCompatTextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCardTitle == null) {
                break missingId;
            }
            id = R.id.tvCardSubtitle;
            AppCompatTextView tvCardSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCardSubtitle == null) {
                break missingId;
            }
            return new ItemDashboardHorizontalCardListBinding((LinearLayout) rootView, ivDashboardCard, tvCardTitle, tvCardSubtitle);
        }
        // getResourceName gives the package:type/entry form, for example ending in
        // ":id/tvCardTitle" when the title was the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
