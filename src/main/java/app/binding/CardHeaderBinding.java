package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import viewbinding.ViewBinding;

public final class CardHeaderBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView bodyText;

    /**
     * headerText is second and bodyText last. Both are TextView, so a swap compiles silently.
     * cardView also comes before appBar and toolbar, unlike the field order.
     */
    public CardHeaderBinding(
            @NonNull CoordinatorLayout root,
            @NonNull TextView headerText,
            @NonNull MaterialCardView cardView,
            @NonNull AppBarLayout appBar,
            @NonNull Toolbar toolbar,
            @NonNull TextView bodyText) {
        this.root = root;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.cardView = cardView;
        this.bodyText = bodyText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
