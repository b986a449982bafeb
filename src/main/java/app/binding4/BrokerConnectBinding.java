/*
 * Inflates or wraps the broker_connect layout and exposes a NestedScrollView, a broker
 * RecyclerView, two MaterialButtons and a nested StatusCardBinding. bind finds the four direct
 * views and then the status card's view. It passes that view to StatusCardBinding.bind before
 * constructing this binding. A missing id among these five ends in an exception naming it.
 * contentContainer gets no lookup of its own; the constructor fills it from brokerRecyclerView.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout broker_connect: the views its callers use, looked up by id.
 * contentContainer is the broker widget list itself (the same view as brokerRecyclerView): the
 * connect screen scrolls to the widget at a given index among its children.
 */
public final class BrokerConnectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * This same object is also stored in contentContainer.
     */
    @NonNull
    public final RecyclerView brokerRecyclerView;

    /**
     * Not a constructor parameter and has no id. It is typed as ViewGroup, so callers get only
     * ViewGroup methods unless they cast.
     */
    @NonNull
    public final ViewGroup contentContainer;

    @NonNull
    public final MaterialButton primaryCta;

    @NonNull
    public final MaterialButton secondaryCta;

    /**
     * A child binding rather than a view, created by StatusCardBinding.bind from the view found
     * under this id.
     */
    @NonNull
    public final StatusCardBinding statusCardBinding;

    /**
     * Takes six arguments; contentContainer is derived from brokerRecyclerView instead of being
     * passed in.
     */
    public BrokerConnectBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView,
            @NonNull RecyclerView brokerRecyclerView, @NonNull MaterialButton primaryCta,
            @NonNull MaterialButton secondaryCta, @NonNull StatusCardBinding statusCardBinding) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.brokerRecyclerView = brokerRecyclerView;
        // Assigned from the parameter so that the alias is the very same RecyclerView instance.
        this.contentContainer = brokerRecyclerView;
        this.primaryCta = primaryCta;
        this.secondaryCta = secondaryCta;
        this.statusCardBinding = statusCardBinding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrokerConnectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no LayoutParams and the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrokerConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned view is the layout's own root; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.broker_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrokerConnectBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // findChildViewById searches only the root's descendants, never rootView itself.
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.brokerRecyclerView;
            RecyclerView brokerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (brokerRecyclerView == null) {
                break missingId;
            }
            id = R.id.primaryCta;
            MaterialButton primaryCta = ViewBindings.findChildViewById(rootView, id);
            if (primaryCta == null) {
                break missingId;
            }
            id = R.id.secondaryCta;
            MaterialButton secondaryCta = ViewBindings.findChildViewById(rootView, id);
            if (secondaryCta == null) {
                break missingId;
            }
            id = R.id.statusCardBinding;
            // Found as a plain View because it is used only as the card's root, handed on to
            // StatusCardBinding.bind.
            View statusCardBinding = ViewBindings.findChildViewById(rootView, id);
            if (statusCardBinding == null) {
                break missingId;
            }
            // Runs only after all five lookups succeed.
            StatusCardBinding binding_statusCardBinding = StatusCardBinding.bind(statusCardBinding);
            // The cast requires the root to be a LinearLayout.
            return new BrokerConnectBinding((LinearLayout) rootView, scrollView, brokerRecyclerView,
                    primaryCta, secondaryCta, binding_statusCardBinding);
        }
        // Example: if primaryCta is missing, id equals R.id.primaryCta here, and secondaryCta and
        // the status card are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
