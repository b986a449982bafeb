/*
 * Wraps the txn_card_widget layout. inflate builds the tree and calls bind, which looks up nine
 * required children one at a time and returns a binding only if every one is found. If a view is
 * missing, bind stops at the first absent id and throws a NullPointerException whose message
 * carries that id's resource name. The constructor only stores its arguments.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import com.raltanex.common.indwidget.stepProgressBar.StepProgressBarView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout txn_card_widget: the views its callers use, looked up by id. */
public final class TalveMexBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final AppCompatImageView ivLogo;

    /**
     * root is the same CardView object as rootView, because bind passes the cast root for both
     * parameters.
     */
    @NonNull
    public final CardView root;

    @NonNull
    public final StepProgressBarView stepProgressBar;

    @NonNull
    public final AppCompatTextView tvLogo;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    @NonNull
    public final TextView tvTitle4;

    @NonNull
    public final TextView tvTitle5;

    /**
     * The constructor makes no checks and stores arguments in order. The five TextView parameters
     * share a type, so their order alone decides which field is tvTitle1 to tvTitle5.
     */
    public TalveMexBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivLogo, @NonNull CardView root, @NonNull StepProgressBarView stepProgressBar, @NonNull AppCompatTextView tvLogo, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull TextView tvTitle5) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivLogo = ivLogo;
        this.root = root;
        this.stepProgressBar = stepProgressBar;
        this.tvLogo = tvLogo;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.tvTitle5 = tvTitle5;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TalveMexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TalveMexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false and added by hand afterwards.
        // attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.txn_card_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TalveMexBinding bind(@NonNull View rootView) {
        // id always holds the last id tried. After a failed lookup it therefore names the missing
        // view for the error message below.
        int id;
        // break missingId jumps past the return to the throw. The label and the later String
        // variable share a name without conflict, because Java keeps labels and variables in
        // separate namespaces.
        missingId:
        {
            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }
            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }
            // The resource id here is step_progress_bar, while the field is stepProgressBar.
            // Renaming either one does not rename the other.
            id = R.id.step_progress_bar;
            StepProgressBarView stepProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (stepProgressBar == null) {
                break missingId;
            }
            id = R.id.tvLogo;
            AppCompatTextView tvLogo = ViewBindings.findChildViewById(rootView, id);
            if (tvLogo == null) {
                break missingId;
            }
            id = R.id.tvTitle1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }
            id = R.id.tvTitle2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }
            id = R.id.tvTitle3;
            TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle3 == null) {
                break missingId;
            }
            id = R.id.tvTitle4;
            TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle4 == null) {
                break missingId;
            }
            id = R.id.tvTitle5;
            TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle5 == null) {
                break missingId;
            }
            // Every lookup succeeded, so the root is cast to CardView and passed twice, once as
            // rootView and once as root.
            return new TalveMexBinding((CardView) rootView, ivArrow, ivLogo, (CardView) rootView, stepProgressBar, tvLogo, tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitle5);
        }
        // For example, if ivArrow and ivLogo are found but step_progress_bar is not, id still
        // holds R.id.step_progress_bar. getResourceName turns it into its full package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
