/*
 * Wraps a view_mutual_fund_portfolio_masthead tree whose root is a ConstraintLayout and exposes
 * its three ImageViews as final fields. inflate creates the tree and hands it to bind. bind finds
 * addPortfolio, ivBack and searchMf in that order and throws a NullPointerException naming the
 * first one that is absent.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_mutual_fund_portfolio_masthead: the views its callers use, looked up by id. */
public final class TopCtasBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView addPortfolio;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView searchMf;

    public TopCtasBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addPortfolio, @NonNull ImageView ivBack, @NonNull ImageView searchMf) {
        this.rootView = rootView;
        this.addPortfolio = addPortfolio;
        this.ivBack = ivBack;
        this.searchMf = searchMf;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopCtasBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not turned into LayoutParams, and
        // the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopCtasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params and addView
        // performs the attach. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_mutual_fund_portfolio_masthead, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopCtasBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is updated before each lookup so that, after a break, it names the failing view.
            // If addPortfolio is found but ivBack is not, the message names ivBack.
            id = R.id.addPortfolio;
            ImageView addPortfolio = ViewBindings.findChildViewById(rootView, id);
            if (addPortfolio == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.searchMf;
            ImageView searchMf = ViewBindings.findChildViewById(rootView, id);
            if (searchMf == null) {
                break missingId;
            }
            // The layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new TopCtasBinding((ConstraintLayout) rootView, addPortfolio, ivBack, searchMf);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
