/*
 * Binds a card layout that holds a share/info header and a RecyclerView of recommendations. bind
 * finds the header view by id on the root and delegates it to ShareInfoHeaderBinding.bind. It then
 * looks up the list with ViewBindings and casts the root to CardView. The header is kept as a
 * nested binding, so its views are reached through headerLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout mini_app_floating_analyst_recommendation: a card holding the share/info
 * header (R.id.headerLayout) and the recommendation list (R.id.rvRecommendationList).
 */
public final class MiniAppFloatingAnalystRecommendationBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    /**
     * A nested binding rather than a view, so the header's own views are reached through its
     * fields.
     */
    @NonNull
    public final ShareInfoHeaderBinding headerLayout;

    @NonNull
    public final RecyclerView rvRecommendationList;

    public MiniAppFloatingAnalystRecommendationBinding(@NonNull CardView rootView,
            @NonNull ShareInfoHeaderBinding headerLayout, @NonNull RecyclerView rvRecommendationList) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.rvRecommendationList = rvRecommendationList;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MiniAppFloatingAnalystRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MiniAppFloatingAnalystRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mini_app_floating_analyst_recommendation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MiniAppFloatingAnalystRecommendationBinding bind(@NonNull View rootView) {
        // findViewById also checks the root itself, not just its descendants; the view it finds is
        // handed to ShareInfoHeaderBinding.bind, which decides how a missing header is handled.
        ShareInfoHeaderBinding header = ShareInfoHeaderBinding.bind(rootView.findViewById(R.id.headerLayout));
        // The list lookup has no null check, so a layout without this id leaves
        // rvRecommendationList null.
        RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.rvRecommendationList);
        // The root must be a CardView, or this cast throws ClassCastException.
        return new MiniAppFloatingAnalystRecommendationBinding((CardView) rootView, header, list);
    }
}
