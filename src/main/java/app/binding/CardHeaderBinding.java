/*
 * Binds the card_header layout. inflate builds the view tree and always ends in bind, which finds
 * five required children by id and passes them with the root to the constructor. bind checks the
 * views in a fixed order and stops at the first one absent, reporting it by resource name in a
 * NullPointerException. The root must be a CoordinatorLayout, since bind casts it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class CardHeaderBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final AppBarLayout portfolioAppBar;

    @NonNull
    public final Toolbar portfolioToolbar;

    @NonNull
    public final TextView brokerName;

    @NonNull
    public final MaterialCardView cardRefresh;

    @NonNull
    public final TextView toolbarText;

    /**
     * brokerName is second and toolbarText last. Both are TextView, so a swap compiles silently.
     * cardRefresh also comes before portfolioAppBar and portfolioToolbar, unlike the field order.
     */
    public CardHeaderBinding(
            @NonNull CoordinatorLayout root,
            @NonNull TextView brokerName,
            @NonNull MaterialCardView cardRefresh,
            @NonNull AppBarLayout portfolioAppBar,
            @NonNull Toolbar portfolioToolbar,
            @NonNull TextView toolbarText) {
        this.root = root;
        this.portfolioAppBar = portfolioAppBar;
        this.portfolioToolbar = portfolioToolbar;
        this.brokerName = brokerName;
        this.cardRefresh = cardRefresh;
        this.toolbarText = toolbarText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attaching is left to the next step. Because attachToRoot is false, the inflater returns
        // the layout root itself, not the parent. attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.card_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so breaking out of this labelled block leaves
        // id naming the first missing view. For example, if brokerName and cardRefresh exist but
        // portfolioAppBar does not, id ends as R.id.portfolioAppBar and the last two views are
        // never searched.
        missingId:
        {
            id = R.id.brokerName;
            TextView brokerName = ViewBindings.findChildViewById(rootView, id);
            if (brokerName == null) {
                break missingId;
            }
            id = R.id.cardRefresh;
            MaterialCardView cardRefresh = ViewBindings.findChildViewById(rootView, id);
            if (cardRefresh == null) {
                break missingId;
            }
            id = R.id.portfolioAppBar;
            AppBarLayout portfolioAppBar = ViewBindings.findChildViewById(rootView, id);
            if (portfolioAppBar == null) {
                break missingId;
            }
            id = R.id.portfolioToolbar;
            Toolbar portfolioToolbar = ViewBindings.findChildViewById(rootView, id);
            if (portfolioToolbar == null) {
                break missingId;
            }
            id = R.id.toolbarText;
            TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
            if (toolbarText == null) {
                break missingId;
            }
            // Reached only when all five lookups succeed. A rootView that is not a
            // CoordinatorLayout fails the cast with a ClassCastException.
            return new CardHeaderBinding((CoordinatorLayout) rootView, brokerName, cardRefresh, portfolioAppBar, portfolioToolbar, toolbarText);
        }
        // getResourceName gives the full package:type/entry name of the stored id, so the message
        // names the missing view. The local String reuses the label's name, which Java keeps in a
        // separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
