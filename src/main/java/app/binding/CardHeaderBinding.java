package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;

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

    @NonNull
    public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.headerText;
            TextView headerText = c.a_2.i(rootView, id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.cardView;
            MaterialCardView cardView = c.a_2.i(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.appBar;
            AppBarLayout appBar = c.a_2.i(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = c.a_2.i(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.bodyText;
            TextView bodyText = c.a_2.i(rootView, id);
            if (bodyText == null) {
                break missingId;
            }
            return new CardHeaderBinding((CoordinatorLayout) rootView, headerText, cardView, appBar, toolbar, bodyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
