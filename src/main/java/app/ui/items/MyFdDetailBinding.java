/*
 * Gives typed access to the views of the activity_myfd_detail layout: a CoordinatorLayout root and
 * nineteen views beneath it, found by id. inflate builds the view tree and passes its root to
 * bind, while callers holding an inflated root call bind directly. bind resolves the ids one by
 * one in declaration order and, at the first that is absent, throws a NullPointerException naming
 * it, so every field of a binding it returns refers to a real view. The binding only holds
 * references; it sets no text, adapter or listener.
 */
package app.ui.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout activity_myfd_detail: the views its callers use, looked up by id. */
public final class MyFdDetailBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind receives it and casts it rather than looking it
     * up.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout ctaParent;

    @NonNull
    public final MaterialButton ctaPrimary;

    @NonNull
    public final MaterialButton ctaSecondary;

    @NonNull
    public final AppCompatImageView fdLogo;

    @NonNull
    public final AppCompatTextView fdName;

    /**
     * bind sets no adapter on this list; the caller supplies one.
     */
    @NonNull
    public final RecyclerView fdPortfolioRv;

    /**
     * This is the framework RatingBar, not an AppCompat or Material type like most of the other
     * widgets here.
     */
    @NonNull
    public final RatingBar fdRating;

    @NonNull
    public final AppCompatImageView ivArrowBack;

    @NonNull
    public final AppCompatImageView ivIcon1;

    @NonNull
    public final AppCompatImageView ivIcon2;

    @NonNull
    public final AppCompatImageView ivOptions;

    @NonNull
    public final AppBarLayout portfolioFdAppBar;

    @NonNull
    public final ConstraintLayout portfolioFdValues;

    /**
     * Label and value texts are separate fields for the Start, Center and End positions; a missing
     * one of the six fails bind like any other view.
     */
    @NonNull
    public final AppCompatTextView tvLabelCenter;

    @NonNull
    public final AppCompatTextView tvLabelEnd;

    @NonNull
    public final AppCompatTextView tvLabelStart;

    @NonNull
    public final AppCompatTextView tvValueCenter;

    @NonNull
    public final AppCompatTextView tvValueEnd;

    @NonNull
    public final AppCompatTextView tvValueStart;

    /**
     * Takes the views in the same order as the fields and bind's lookups, and checks nothing, so
     * building one directly skips the guarantee that bind gives.
     */
    public MyFdDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout ctaParent, @NonNull MaterialButton ctaPrimary, @NonNull MaterialButton ctaSecondary, @NonNull AppCompatImageView fdLogo, @NonNull AppCompatTextView fdName, @NonNull RecyclerView fdPortfolioRv, @NonNull RatingBar fdRating, @NonNull AppCompatImageView ivArrowBack, @NonNull AppCompatImageView ivIcon1, @NonNull AppCompatImageView ivIcon2, @NonNull AppCompatImageView ivOptions, @NonNull AppBarLayout portfolioFdAppBar, @NonNull ConstraintLayout portfolioFdValues, @NonNull AppCompatTextView tvLabelCenter, @NonNull AppCompatTextView tvLabelEnd, @NonNull AppCompatTextView tvLabelStart, @NonNull AppCompatTextView tvValueCenter, @NonNull AppCompatTextView tvValueEnd, @NonNull AppCompatTextView tvValueStart) {
        this.rootView = rootView;
        this.ctaParent = ctaParent;
        this.ctaPrimary = ctaPrimary;
        this.ctaSecondary = ctaSecondary;
        this.fdLogo = fdLogo;
        this.fdName = fdName;
        this.fdPortfolioRv = fdPortfolioRv;
        this.fdRating = fdRating;
        this.ivArrowBack = ivArrowBack;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivOptions = ivOptions;
        this.portfolioFdAppBar = portfolioFdAppBar;
        this.portfolioFdValues = portfolioFdValues;
        this.tvLabelCenter = tvLabelCenter;
        this.tvLabelEnd = tvLabelEnd;
        this.tvLabelStart = tvLabelStart;
        this.tvValueCenter = tvValueCenter;
        this.tvValueEnd = tvValueEnd;
        this.tvValueStart = tvValueStart;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyFdDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is created without parent layout params and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyFdDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind needs; with
        // true, inflate would return the parent instead, and the cast in bind would act on the
        // wrong view.
        View root = inflater.inflate(R.layout.activity_myfd_detail, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyFdDetailBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this labeled block to the throw below; reaching the end of
        // the block means all lookups succeeded, and the block returns.
        missingId:
        {
            id = R.id.ctaParent;
            // The lookup searches only below rootView, so an id set on the root itself is not
            // matched; a view of another class under a matching id fails with ClassCastException
            // at this assignment.
            LinearLayout ctaParent = ViewBindings.findChildViewById(rootView, id);
            if (ctaParent == null) {
                break missingId;
            }
            id = R.id.ctaPrimary;
            MaterialButton ctaPrimary = ViewBindings.findChildViewById(rootView, id);
            if (ctaPrimary == null) {
                break missingId;
            }
            id = R.id.ctaSecondary;
            MaterialButton ctaSecondary = ViewBindings.findChildViewById(rootView, id);
            if (ctaSecondary == null) {
                break missingId;
            }
            id = R.id.fdLogo;
            AppCompatImageView fdLogo = ViewBindings.findChildViewById(rootView, id);
            if (fdLogo == null) {
                break missingId;
            }
            id = R.id.fdName;
            AppCompatTextView fdName = ViewBindings.findChildViewById(rootView, id);
            if (fdName == null) {
                break missingId;
            }
            id = R.id.fdPortfolioRv;
            RecyclerView fdPortfolioRv = ViewBindings.findChildViewById(rootView, id);
            if (fdPortfolioRv == null) {
                break missingId;
            }
            id = R.id.fdRating;
            RatingBar fdRating = ViewBindings.findChildViewById(rootView, id);
            if (fdRating == null) {
                break missingId;
            }
            id = R.id.ivArrowBack;
            AppCompatImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowBack == null) {
                break missingId;
            }
            id = R.id.ivIcon1;
            AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon1 == null) {
                break missingId;
            }
            id = R.id.ivIcon2;
            AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon2 == null) {
                break missingId;
            }
            id = R.id.ivOptions;
            AppCompatImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
            if (ivOptions == null) {
                break missingId;
            }
            id = R.id.portfolioFdAppBar;
            AppBarLayout portfolioFdAppBar = ViewBindings.findChildViewById(rootView, id);
            if (portfolioFdAppBar == null) {
                break missingId;
            }
            id = R.id.portfolioFdValues;
            ConstraintLayout portfolioFdValues = ViewBindings.findChildViewById(rootView, id);
            if (portfolioFdValues == null) {
                break missingId;
            }
            id = R.id.tvLabelCenter;
            AppCompatTextView tvLabelCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelCenter == null) {
                break missingId;
            }
            id = R.id.tvLabelEnd;
            AppCompatTextView tvLabelEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelEnd == null) {
                break missingId;
            }
            id = R.id.tvLabelStart;
            AppCompatTextView tvLabelStart = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelStart == null) {
                break missingId;
            }
            id = R.id.tvValueCenter;
            AppCompatTextView tvValueCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvValueCenter == null) {
                break missingId;
            }
            // Lookups stop at the first miss: if tvValueEnd were absent, the seventeen lookups
            // before it succeed, id is left at R.id.tvValueEnd, and tvValueStart is never
            // searched, so the message names only tvValueEnd.
            id = R.id.tvValueEnd;
            AppCompatTextView tvValueEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvValueEnd == null) {
                break missingId;
            }
            id = R.id.tvValueStart;
            AppCompatTextView tvValueStart = ViewBindings.findChildViewById(rootView, id);
            if (tvValueStart == null) {
                break missingId;
            }
            // The root must itself be a CoordinatorLayout; any other root type throws
            // ClassCastException, even after all lookups have passed.
            return new MyFdDetailBinding((CoordinatorLayout) rootView, ctaParent, ctaPrimary, ctaSecondary, fdLogo, fdName, fdPortfolioRv, fdRating, ivArrowBack, ivIcon1, ivIcon2, ivOptions, portfolioFdAppBar, portfolioFdValues, tvLabelCenter, tvLabelEnd, tvLabelStart, tvValueCenter, tvValueEnd, tvValueStart);
        }
        // getResourceName gives the id's package:type/entry name for the message; an id unknown to
        // these resources would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
