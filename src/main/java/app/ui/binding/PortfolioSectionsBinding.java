/*
 * Binds the view_user_portfolio_sections_widget layout, a ConstraintLayout root with nineteen
 * required children: three rows, their labels and value views, images and two guidelines. Each
 * child is held by two final fields, a short v-numbered one and a descriptive alias, both set from
 * the same constructor argument. inflate creates the tree and passes its root to bind. bind looks
 * up the children in a fixed order and, if any is absent, throws with the resource name of the
 * first missing id. Because every field is final, each pair of fields refers to the same view for
 * the life of the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.customview.IndTickerView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout view_user_portfolio_sections_widget (see PortfolioSectionsFactory, which builds it with
 * the same lookups). The R8 fields v..v21 and the names UserPortfolioWidget uses refer to the same views.
 */
public final class PortfolioSectionsBinding implements ViewBinding {
    /**
     * The root given to bind, cast to ConstraintLayout, and the only field without an alias.
     */
    @NonNull
    public final ConstraintLayout rootView2;

    /**
     * Holds the same object as its alias below. A change made through either one shows on the
     * single view they share.
     */
    @NonNull
    public final ImageView v;

    @NonNull
    public final ImageView v2;

    @NonNull
    public final ImageView v3;

    /**
     * A ConstraintLayout Guideline is looked up by id and held like any other child.
     */
    @NonNull
    public final Guideline v4;

    @NonNull
    public final Guideline v5;

    @NonNull
    public final ImageView v7;

    @NonNull
    public final ImageView v8;

    @NonNull
    public final ConstraintLayout v9;

    @NonNull
    public final ConstraintLayout v10;

    @NonNull
    public final ConstraintLayout v11;

    @NonNull
    public final TextView v12;

    @NonNull
    public final TextView v13;

    @NonNull
    public final TextView v14;

    @NonNull
    public final TextView v16;

    /**
     * IndTickerView is a custom view type. bind needs the view found under value1Tv to be an
     * instance of it.
     */
    @NonNull
    public final IndTickerView v17;

    @NonNull
    public final IndTickerView v18;

    @NonNull
    public final IndTickerView v19;

    /**
     * The only MaterialTextView here. The view found for value3Text must have this type, or a
     * subclass of it.
     */
    @NonNull
    public final MaterialTextView v20;

    @NonNull
    public final IndTickerView v21;

    /** The view v (id cta_end). */
    @NonNull
    public final ImageView ctaEnd;

    /** The view v2 (id cta_middle). */
    @NonNull
    public final ImageView ctaMiddle;

    /** The view v3 (id cta_start). */
    @NonNull
    public final ImageView ctaStart;

    /** The view v4 (id guidelineOne). */
    @NonNull
    public final Guideline guideline1;

    /** The view v5 (id guidelineTwo). */
    @NonNull
    public final Guideline guideline2;

    /** The view v7 (id img2). */
    @NonNull
    public final ImageView img2;

    /** The view v8 (id img3). */
    @NonNull
    public final ImageView img3;

    /** The view v9 (id l1). */
    @NonNull
    public final ConstraintLayout l1;

    /** The view v10 (id l2). */
    @NonNull
    public final ConstraintLayout l2;

    /** The view v11 (id l3). */
    @NonNull
    public final ConstraintLayout l3;

    /** The view v12 (id label1Tv). */
    @NonNull
    public final TextView label1Tv;

    /** The view v13 (id label2Tv). */
    @NonNull
    public final TextView label2Tv;

    /** The view v14 (id label3Tv). */
    @NonNull
    public final TextView label3Tv;

    /** The view v16 (id subvalue2Tv). */
    @NonNull
    public final TextView changeValue2Tv;

    /** The view v17 (id subvalue3Tv). */
    @NonNull
    public final IndTickerView changeValue3Tv;

    /** The view v18 (id value1Tv). */
    @NonNull
    public final IndTickerView value1Tv;

    /** The view v19 (id value2Tv). */
    @NonNull
    public final IndTickerView value2Tv;

    /** The view v20 (id value3Text). */
    @NonNull
    public final MaterialTextView value3Text;

    /** The view v21 (id value3Tv). */
    @NonNull
    public final IndTickerView value3Tv;

    /**
     * Takes nineteen child views after the root. Each is stored twice below: once in its v field
     * and once in its alias.
     */
    public PortfolioSectionsBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView v, @NonNull ImageView v2, @NonNull ImageView v3, @NonNull Guideline v4, @NonNull Guideline v5, @NonNull ImageView v7, @NonNull ImageView v8, @NonNull ConstraintLayout v9, @NonNull ConstraintLayout v10, @NonNull ConstraintLayout v11, @NonNull TextView v12, @NonNull TextView v13, @NonNull TextView v14, @NonNull TextView v16, @NonNull IndTickerView v17, @NonNull IndTickerView v18, @NonNull IndTickerView v19, @NonNull MaterialTextView v20, @NonNull IndTickerView v21) {
        this.rootView2 = rootView2;
        this.v = v;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
        this.v7 = v7;
        this.v8 = v8;
        this.v9 = v9;
        this.v10 = v10;
        this.v11 = v11;
        this.v12 = v12;
        this.v13 = v13;
        this.v14 = v14;
        this.v16 = v16;
        this.v17 = v17;
        this.v18 = v18;
        this.v19 = v19;
        this.v20 = v20;
        this.v21 = v21;
        // The aliases are the same references as the v fields above, not copies. The ids each
        // alias stands for are given in the field comments.
        this.ctaEnd = v;
        this.ctaMiddle = v2;
        this.ctaStart = v3;
        this.guideline1 = v4;
        this.guideline2 = v5;
        this.img2 = v7;
        this.img3 = v8;
        this.l1 = v9;
        this.l2 = v10;
        this.l3 = v11;
        this.label1Tv = v12;
        this.label2Tv = v13;
        this.label3Tv = v14;
        // The alias names here differ from the ids: changeValue2Tv and changeValue3Tv hold the
        // views found under subvalue2Tv and subvalue3Tv.
        this.changeValue2Tv = v16;
        this.changeValue3Tv = v17;
        this.value1Tv = v18;
        this.value2Tv = v19;
        this.value3Text = v20;
        this.value3Tv = v21;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView2;
    }

    @NonNull
    public static PortfolioSectionsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_* attributes are not turned into layout params,
        // and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PortfolioSectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand when asked. attachToParent true with a null
        // parent reaches addView on null.
        View root = inflater.inflate(R.layout.view_user_portfolio_sections_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PortfolioSectionsBinding bind(@NonNull View rootView) {
        // On a break, id holds the last id tried, which is the one whose lookup returned null.
        int id;
        missingId:
        {
            id = R.id.cta_end;
            // findChildViewById is generic, so the declared type here is checked at the
            // assignment. A view of the wrong class throws ClassCastException instead of the
            // missing-id error.
            ImageView v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }
            id = R.id.cta_middle;
            ImageView v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.cta_start;
            ImageView v3 = ViewBindings.findChildViewById(rootView, id);
            if (v3 == null) {
                break missingId;
            }
            // Guidelines are required like every other child here. A layout without guidelineOne
            // fails at this point, even if cta_end, cta_middle and cta_start were all found.
            id = R.id.guidelineOne;
            Guideline v4 = ViewBindings.findChildViewById(rootView, id);
            if (v4 == null) {
                break missingId;
            }
            id = R.id.guidelineTwo;
            Guideline v5 = ViewBindings.findChildViewById(rootView, id);
            if (v5 == null) {
                break missingId;
            }
            id = R.id.img2;
            ImageView v7 = ViewBindings.findChildViewById(rootView, id);
            if (v7 == null) {
                break missingId;
            }
            id = R.id.img3;
            ImageView v8 = ViewBindings.findChildViewById(rootView, id);
            if (v8 == null) {
                break missingId;
            }
            id = R.id.l1;
            ConstraintLayout v9 = ViewBindings.findChildViewById(rootView, id);
            if (v9 == null) {
                break missingId;
            }
            id = R.id.l2;
            ConstraintLayout v10 = ViewBindings.findChildViewById(rootView, id);
            if (v10 == null) {
                break missingId;
            }
            id = R.id.l3;
            ConstraintLayout v11 = ViewBindings.findChildViewById(rootView, id);
            if (v11 == null) {
                break missingId;
            }
            id = R.id.label1Tv;
            TextView v12 = ViewBindings.findChildViewById(rootView, id);
            if (v12 == null) {
                break missingId;
            }
            id = R.id.label2Tv;
            TextView v13 = ViewBindings.findChildViewById(rootView, id);
            if (v13 == null) {
                break missingId;
            }
            id = R.id.label3Tv;
            TextView v14 = ViewBindings.findChildViewById(rootView, id);
            if (v14 == null) {
                break missingId;
            }
            id = R.id.subvalue2Tv;
            TextView v16 = ViewBindings.findChildViewById(rootView, id);
            if (v16 == null) {
                break missingId;
            }
            // subvalue3Tv must be an IndTickerView, while subvalue2Tv just above only needs to be
            // a TextView.
            id = R.id.subvalue3Tv;
            IndTickerView v17 = ViewBindings.findChildViewById(rootView, id);
            if (v17 == null) {
                break missingId;
            }
            id = R.id.value1Tv;
            IndTickerView v18 = ViewBindings.findChildViewById(rootView, id);
            if (v18 == null) {
                break missingId;
            }
            id = R.id.value2Tv;
            IndTickerView v19 = ViewBindings.findChildViewById(rootView, id);
            if (v19 == null) {
                break missingId;
            }
            id = R.id.value3Text;
            MaterialTextView v20 = ViewBindings.findChildViewById(rootView, id);
            if (v20 == null) {
                break missingId;
            }
            id = R.id.value3Tv;
            IndTickerView v21 = ViewBindings.findChildViewById(rootView, id);
            if (v21 == null) {
                break missingId;
            }
            // Reached only when all nineteen lookups succeeded. The arguments follow the
            // constructor's order: the v fields, then the aliases are filled from the same values.
            return new PortfolioSectionsBinding((ConstraintLayout) rootView, v, v2, v3, v4, v5, v7, v8, v9, v10, v11, v12, v13, v14, v16, v17, v18, v19, v20, v21);
        }
        // For example, a layout without l2 passes the first eight lookups and then throws with the
        // resource name of l2 in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
