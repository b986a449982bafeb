/*
 * Holds typed references to the card root and five text views of the member_request_list layout,
 * so callers can reach them without repeated lookups. Either inflate overload inflates the layout
 * and hands the root to bind. A caller that already has an inflated view can call bind directly.
 * bind finds each child by id in a fixed order and builds the instance. Every field is set once in
 * the constructor and never changes, and bind fails with a NullPointerException naming the first
 * id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout member_request_list: the views its callers use, looked up by id. */
public final class MemberRequestBinding implements ViewBinding {
    /**
     * The inflated root itself, not a child. bind casts it to CardView, so a layout whose top view
     * is another type fails there with a ClassCastException.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView acceptButton;

    @NonNull
    public final TextView rejectButton;

    @NonNull
    public final TextView requestMemberName;

    @NonNull
    public final TextView requestMemberNumber;

    @NonNull
    public final TextView requestNameTextView;

    /**
     * Stores the views as given and checks nothing; only bind guarantees they are non-null. The
     * five TextView parameters share a type, so arguments passed in the wrong order still compile.
     */
    public MemberRequestBinding(@NonNull CardView rootView, @NonNull TextView acceptButton, @NonNull TextView rejectButton, @NonNull TextView requestMemberName, @NonNull TextView requestMemberNumber, @NonNull TextView requestNameTextView) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.rejectButton = rejectButton;
        this.requestMemberName = requestMemberName;
        this.requestMemberNumber = requestMemberNumber;
        this.requestNameTextView = requestNameTextView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attachToParent is false lets the inflater take layout params
        // from the parent without attaching. Attaching is done on the next lines, and a null
        // parent with attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.member_request_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberRequestBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to the single throw below, with id still
        // holding the id that failed. Because lookups run in this order, if both rejectButton and
        // requestMemberName are missing, only rejectButton is reported.
        missingId:
        {
            id = R.id.acceptButton;
            TextView acceptButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }
            id = R.id.rejectButton;
            TextView rejectButton = ViewBindings.findChildViewById(rootView, id);
            if (rejectButton == null) {
                break missingId;
            }
            id = R.id.requestMemberName;
            TextView requestMemberName = ViewBindings.findChildViewById(rootView, id);
            if (requestMemberName == null) {
                break missingId;
            }
            id = R.id.requestMemberNumber;
            TextView requestMemberNumber = ViewBindings.findChildViewById(rootView, id);
            if (requestMemberNumber == null) {
                break missingId;
            }
            id = R.id.requestNameTextView;
            TextView requestNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (requestNameTextView == null) {
                break missingId;
            }
            return new MemberRequestBinding((CardView) rootView, acceptButton, rejectButton, requestMemberName, requestMemberNumber, requestNameTextView);
        }
        // getResourceName turns the int id into its readable resource name, so the message names
        // the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
