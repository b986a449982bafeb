/*
 * Inflates or wraps the view_brokernotlisted_option layout and holds its logo, five text views and
 * two buttons as typed fields. The inflate overloads inflate the layout and call bind. bind looks
 * up the eight children by id in field order and either builds the binding or throws, naming the
 * first id it did not find. Calling the constructor directly skips those lookups and stores
 * whatever views the caller gives without checking them.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_brokernotlisted_option: the views its callers use, looked up by id. */
public final class ViewBrokernotlistedOptionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView optionLogoIv;

    @NonNull
    public final AppCompatTextView optionTitleTv;

    @NonNull
    public final AppCompatTextView tagTv;

    @NonNull
    public final AppCompatTextView descriptionTv;

    /**
     * The two buttons share a type, so swapping primaryctaBtn and secondaryctaBtn in a constructor
     * call compiles without complaint; bind passes them in field order.
     */
    @NonNull
    public final MaterialButton primaryctaBtn;

    @NonNull
    public final MaterialButton secondaryctaBtn;

    @NonNull
    public final AppCompatTextView orTv;

    @NonNull
    public final AppCompatTextView infoTv;

    public ViewBrokernotlistedOptionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView optionLogoIv, @NonNull AppCompatTextView optionTitleTv, @NonNull AppCompatTextView tagTv, @NonNull AppCompatTextView descriptionTv, @NonNull MaterialButton primaryctaBtn, @NonNull MaterialButton secondaryctaBtn, @NonNull AppCompatTextView orTv, @NonNull AppCompatTextView infoTv) {
        this.rootView = rootView;
        this.optionLogoIv = optionLogoIv;
        this.optionTitleTv = optionTitleTv;
        this.tagTv = tagTv;
        this.descriptionTv = descriptionTv;
        this.primaryctaBtn = primaryctaBtn;
        this.secondaryctaBtn = secondaryctaBtn;
        this.orTv = orTv;
        this.infoTv = infoTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBrokernotlistedOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout params from the
        // layout file are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBrokernotlistedOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed on every path; when attachToParent is set, the add is done separately
        // below, after inflation with the parent's layout params.
        View root = inflater.inflate(R.layout.view_brokernotlisted_option, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBrokernotlistedOptionBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any failed lookup breaks out to the throw below, with id still set to the
        // view that was not found.
        missingId:
        {
            id = R.id.optionLogoIv;
            AppCompatImageView optionLogoIv = ViewBindings.findChildViewById(rootView, id);
            if (optionLogoIv == null) {
                break missingId;
            }
            id = R.id.optionTitleTv;
            AppCompatTextView optionTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (optionTitleTv == null) {
                break missingId;
            }
            id = R.id.tagTv;
            AppCompatTextView tagTv = ViewBindings.findChildViewById(rootView, id);
            if (tagTv == null) {
                break missingId;
            }
            id = R.id.descriptionTv;
            AppCompatTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTv == null) {
                break missingId;
            }
            id = R.id.primaryctaBtn;
            MaterialButton primaryctaBtn = ViewBindings.findChildViewById(rootView, id);
            if (primaryctaBtn == null) {
                break missingId;
            }
            id = R.id.secondaryctaBtn;
            MaterialButton secondaryctaBtn = ViewBindings.findChildViewById(rootView, id);
            if (secondaryctaBtn == null) {
                break missingId;
            }
            id = R.id.orTv;
            AppCompatTextView orTv = ViewBindings.findChildViewById(rootView, id);
            if (orTv == null) {
                break missingId;
            }
            id = R.id.infoTv;
            AppCompatTextView infoTv = ViewBindings.findChildViewById(rootView, id);
            if (infoTv == null) {
                break missingId;
            }
            // Reached only when all eight lookups found a view; the root is cast to LinearLayout,
            // which throws ClassCastException for another root type.
            return new ViewBrokernotlistedOptionBinding((LinearLayout) rootView, optionLogoIv, optionTitleTv, tagTv, descriptionTv, primaryctaBtn, secondaryctaBtn, orTv, infoTv);
        }
        // getResourceName gives the id's full name, so the message says which of the eight views
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
