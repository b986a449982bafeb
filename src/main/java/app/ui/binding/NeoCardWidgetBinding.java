/*
 * Gives typed access to the views of one neo_card_widget layout instance, whose root is itself a
 * MaterialCardView. inflate builds the tree and hands the root to bind. bind searches below it for
 * 12 children: three ConstraintLayout sections, six text views and three image views. It calls the
 * constructor only when all 12 are found, so no field of a returned instance is null. When one is
 * missing, bind throws NullPointerException carrying that child's resource name, and the views
 * found before it are dropped.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout neo_card_widget (the NeoCard1 template card): the views NeoCardDelegate binds, looked up by id. */
public final class NeoCardWidgetBinding implements ViewBinding {
    /**
     * The root of the tree: bind receives it directly and casts it, so unlike the other 12 fields
     * it has no lookup by id.
     */
    @NonNull
    public final MaterialCardView rootView;

    /**
     * mainCard, mainCardFamily and mainCardFooter are three distinct ConstraintLayout children,
     * each found by its own id.
     */
    @NonNull
    public final ConstraintLayout mainCard;

    @NonNull
    public final ConstraintLayout mainCardFamily;

    @NonNull
    public final ConstraintLayout mainCardFooter;

    /**
     * tvTitle1 through tvTitle5 and tvButton1 all share the AppCompatTextView type; only their ids
     * tell them apart.
     */
    @NonNull
    public final AppCompatTextView tvTitle1;

    @NonNull
    public final AppCompatTextView tvTitle2;

    @NonNull
    public final AppCompatTextView tvTitle3;

    @NonNull
    public final AppCompatTextView tvTitle4;

    @NonNull
    public final AppCompatTextView tvTitle5;

    @NonNull
    public final AppCompatTextView tvButton1;

    @NonNull
    public final AppCompatImageView ivLogo1;

    @NonNull
    public final AppCompatImageView ivLogo2;

    @NonNull
    public final AppCompatImageView ivLogo3;

    /**
     * Stores each argument unchanged. With six same-typed text views and three same-typed image
     * views, a swapped argument compiles, so the order must match the call at the end of bind.
     */
    public NeoCardWidgetBinding(@NonNull MaterialCardView rootView, @NonNull ConstraintLayout mainCard, @NonNull ConstraintLayout mainCardFamily, @NonNull ConstraintLayout mainCardFooter, @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvTitle3, @NonNull AppCompatTextView tvTitle4, @NonNull AppCompatTextView tvTitle5, @NonNull AppCompatTextView tvButton1, @NonNull AppCompatImageView ivLogo1, @NonNull AppCompatImageView ivLogo2, @NonNull AppCompatImageView ivLogo3) {
        this.rootView = rootView;
        this.mainCard = mainCard;
        this.mainCardFamily = mainCardFamily;
        this.mainCardFooter = mainCardFooter;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.tvTitle5 = tvTitle5;
        this.tvButton1 = tvButton1;
        this.ivLogo1 = ivLogo1;
        this.ivLogo2 = ivLogo2;
        this.ivLogo3 = ivLogo3;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the card root is not attached and gets no
     * LayoutParams from a parent.
     */
    @NonNull
    public static NeoCardWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NeoCardWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching; a non-null parent only supplies
        // LayoutParams for the card root.
        View root = inflater.inflate(R.layout.neo_card_widget, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NeoCardWidgetBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id to id before searching, so leaving the block by break keeps
        // the id of the view that failed; the first missing view in this order is the one
        // reported.
        missingId:
        {
            id = R.id.mainCard;
            ConstraintLayout mainCard = ViewBindings.findChildViewById(rootView, id);
            if (mainCard == null) {
                break missingId;
            }
            id = R.id.mainCardFamily;
            ConstraintLayout mainCardFamily = ViewBindings.findChildViewById(rootView, id);
            if (mainCardFamily == null) {
                break missingId;
            }
            id = R.id.mainCardFooter;
            ConstraintLayout mainCardFooter = ViewBindings.findChildViewById(rootView, id);
            if (mainCardFooter == null) {
                break missingId;
            }
            // Example: if the three sections and tvTitle1 are found but tvTitle2 is not, the break
            // happens here with id holding tvTitle2's id, and tvTitle3 onward are never searched.
            id = R.id.tvTitle1;
            AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }
            id = R.id.tvTitle2;
            AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }
            id = R.id.tvTitle3;
            AppCompatTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle3 == null) {
                break missingId;
            }
            id = R.id.tvTitle4;
            AppCompatTextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle4 == null) {
                break missingId;
            }
            id = R.id.tvTitle5;
            AppCompatTextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle5 == null) {
                break missingId;
            }
            // Typed as AppCompatTextView, so the view with this id must be a text view of that
            // class, or the assignment throws ClassCastException.
            id = R.id.tvButton1;
            AppCompatTextView tvButton1 = ViewBindings.findChildViewById(rootView, id);
            if (tvButton1 == null) {
                break missingId;
            }
            id = R.id.ivLogo1;
            AppCompatImageView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo1 == null) {
                break missingId;
            }
            id = R.id.ivLogo2;
            AppCompatImageView ivLogo2 = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo2 == null) {
                break missingId;
            }
            // Last lookup: reaching the return needs ivLogo3 as well as all 11 earlier views.
            id = R.id.ivLogo3;
            AppCompatImageView ivLogo3 = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo3 == null) {
                break missingId;
            }
            // The cast needs the root to be a MaterialCardView; a FrameLayout root fails with
            // ClassCastException here.
            return new NeoCardWidgetBinding((MaterialCardView) rootView, mainCard, mainCardFamily, mainCardFooter, tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvButton1, ivLogo1, ivLogo2, ivLogo3);
        }
        // getResourceName converts the id left by the failed lookup into its full
        // package:type/entry name, which the exception message ends with.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
