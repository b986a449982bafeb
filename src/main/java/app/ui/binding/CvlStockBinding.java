/*
 * Gives typed access to the view_cvl_stock layout's recycler, header and footer containers, four
 * logo images, shimmer layout and three text views. Callers either inflate the layout through one
 * of the inflate overloads or bind an existing root, and both paths end in bind. bind looks up all
 * eleven children by id in a fixed order and builds the binding only when every one is present;
 * otherwise it throws with the name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.indwidget.indstocks.views.ShimmerLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_cvl_stock: the views its callers use, looked up by id. */
public final class CvlStockBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView contentRecycler;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final AppCompatImageView logo1;

    @NonNull
    public final AppCompatImageView logo2;

    @NonNull
    public final AppCompatImageView logo3;

    @NonNull
    public final AppCompatImageView logo4;

    @NonNull
    public final ShimmerLayout shimmerLayout;

    @NonNull
    public final MaterialTextView text1;

    @NonNull
    public final MaterialTextView text2;

    @NonNull
    public final MaterialTextView text3;

    /**
     * Stores the given views without checking them; bind is the path that guarantees each argument
     * was found under the root.
     */
    public CvlStockBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView contentRecycler, @NonNull ConstraintLayout footerLayout, @NonNull ConstraintLayout headerLayout, @NonNull AppCompatImageView logo1, @NonNull AppCompatImageView logo2, @NonNull AppCompatImageView logo3, @NonNull AppCompatImageView logo4, @NonNull ShimmerLayout shimmerLayout, @NonNull MaterialTextView text1, @NonNull MaterialTextView text2, @NonNull MaterialTextView text3) {
        this.rootView = rootView;
        this.contentRecycler = contentRecycler;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.logo1 = logo1;
        this.logo2 = logo2;
        this.logo3 = logo3;
        this.logo4 = logo4;
        this.shimmerLayout = shimmerLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The single-argument form inflates with no parent, so the root gets no layout params from a
     * parent and is not attached anywhere.
     */
    @NonNull
    public static CvlStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CvlStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, lets the inflater create matching layout params for the root
        // while attach stays false; adding to the parent is done explicitly below so that bind
        // receives the layout root, not the parent.
        View root = inflater.inflate(R.layout.view_cvl_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CvlStockBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; a break out of missingId leaves it at the first id
        // that could not be found, which the code after the block turns into a resource name for
        // the message.
        int id;
        missingId:
        {
            id = R.id.contentRecycler;
            // findChildViewById searches the views beneath rootView, so each id must belong to a
            // descendant; the root's own id is not matched here.
            RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
            if (contentRecycler == null) {
                break missingId;
            }
            id = R.id.footerLayout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.headerLayout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.logo1;
            AppCompatImageView logo1 = ViewBindings.findChildViewById(rootView, id);
            if (logo1 == null) {
                break missingId;
            }
            id = R.id.logo2;
            AppCompatImageView logo2 = ViewBindings.findChildViewById(rootView, id);
            if (logo2 == null) {
                break missingId;
            }
            id = R.id.logo3;
            AppCompatImageView logo3 = ViewBindings.findChildViewById(rootView, id);
            if (logo3 == null) {
                break missingId;
            }
            id = R.id.logo4;
            AppCompatImageView logo4 = ViewBindings.findChildViewById(rootView, id);
            if (logo4 == null) {
                break missingId;
            }
            id = R.id.shimmerLayout;
            ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            id = R.id.text1;
            MaterialTextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }
            id = R.id.text2;
            MaterialTextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }
            id = R.id.text3;
            MaterialTextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }
            // The cast requires the root to be a ConstraintLayout; binding any other view type
            // throws ClassCastException even after all lookups have passed.
            return new CvlStockBinding((ConstraintLayout) rootView, contentRecycler, footerLayout, headerLayout, logo1, logo2, logo3, logo4, shimmerLayout, text1, text2, text3);
        }
        // getResourceName yields the full package:type/entry name of the failing id; for example,
        // a missing shimmerLayout is reported by its resource name only after contentRecycler
        // through logo4 were all found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
