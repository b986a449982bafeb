/*
 * Binds an account-details screen for an account that is not yet verified. It exposes a back
 * container, a RecyclerView, an avatar pair, an info text and icon, an action button, and three
 * more text views. Callers use inflate, which creates the tree and passes its root to bind, or
 * call bind on a root they already have. bind resolves ten ids in a set order, and the first one
 * missing aborts with a NullPointerException naming it. Only a fully resolved tree yields an
 * instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout activity_view_unverified_account_details: the views its callers use, looked up by id. */
public final class ActivityViewUnverifiedAccountDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A LinearLayout rather than a button, so any click handling for it is set by the caller on
     * this container.
     */
    @NonNull
    public final LinearLayout layoutJalbeToDetailsBack;

    /**
     * bind only finds this list. It sets no adapter or layout manager, so until the caller does,
     * it has nothing to display.
     */
    @NonNull
    public final RecyclerView rvJalbeToDetailsDetails;

    @NonNull
    public final AppCompatTextView tvJalbeToDetailsAvatar;

    /**
     * Image view that sits beside tvJalbeToDetailsAvatar. The binding fills neither, so what each
     * shows is up to the caller.
     */
    @NonNull
    public final AppCompatImageView avatarJalbeToDetails;

    @NonNull
    public final AppCompatTextView tvJalbeToDetailsInfo;

    @NonNull
    public final AppCompatImageView ivJalbeToDetailsInfo;

    @NonNull
    public final MaterialButton buttonJalbeToDetailsAction;

    @NonNull
    public final AppCompatTextView tvJalbeToDetailsFooterTitle;

    @NonNull
    public final AppCompatTextView tvJalbeToDetailsWelneZo;

    /**
     * Despite its name, this is typed and looked up as an AppCompatTextView, so callers treat it
     * as text, not as a layout container.
     */
    @NonNull
    public final AppCompatTextView layoutJalbeToDetailsInfo;

    /**
     * Stores all eleven references without checks. The null-free guarantee holds only for
     * instances made by bind.
     */
    public ActivityViewUnverifiedAccountDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutJalbeToDetailsBack, @NonNull RecyclerView rvJalbeToDetailsDetails, @NonNull AppCompatTextView tvJalbeToDetailsAvatar, @NonNull AppCompatImageView avatarJalbeToDetails, @NonNull AppCompatTextView tvJalbeToDetailsInfo, @NonNull AppCompatImageView ivJalbeToDetailsInfo, @NonNull MaterialButton buttonJalbeToDetailsAction, @NonNull AppCompatTextView tvJalbeToDetailsFooterTitle, @NonNull AppCompatTextView tvJalbeToDetailsWelneZo, @NonNull AppCompatTextView layoutJalbeToDetailsInfo) {
        this.rootView = rootView;
        this.layoutJalbeToDetailsBack = layoutJalbeToDetailsBack;
        this.rvJalbeToDetailsDetails = rvJalbeToDetailsDetails;
        this.tvJalbeToDetailsAvatar = tvJalbeToDetailsAvatar;
        this.avatarJalbeToDetails = avatarJalbeToDetails;
        this.tvJalbeToDetailsInfo = tvJalbeToDetailsInfo;
        this.ivJalbeToDetailsInfo = ivJalbeToDetailsInfo;
        this.buttonJalbeToDetailsAction = buttonJalbeToDetailsAction;
        this.tvJalbeToDetailsFooterTitle = tvJalbeToDetailsFooterTitle;
        this.tvJalbeToDetailsWelneZo = tvJalbeToDetailsWelneZo;
        this.layoutJalbeToDetailsInfo = layoutJalbeToDetailsInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityViewUnverifiedAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating detached and adding with addView afterwards keeps root as the layout's top view,
     * which bind needs. A null parent is allowed only with attachToParent false.
     */
    @NonNull
    public static ActivityViewUnverifiedAccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_view_unverified_account_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses ViewBindings.findChildViewById, which searches the views beneath rootView, once per
     * field in declaration order.
     */
    @NonNull
    public static ActivityViewUnverifiedAccountDetailsBinding bind(@NonNull View rootView) {
        int id;
        // The single exit for all ten null checks. After a break, id names the lookup that
        // returned null, and no later lookup has run.
        missingId:
        {
            id = R.id.layoutJalbeToDetailsBack;
            LinearLayout layoutJalbeToDetailsBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutJalbeToDetailsBack == null) {
                break missingId;
            }
            id = R.id.rvJalbeToDetailsDetails;
            RecyclerView rvJalbeToDetailsDetails = ViewBindings.findChildViewById(rootView, id);
            if (rvJalbeToDetailsDetails == null) {
                break missingId;
            }
            id = R.id.tvJalbeToDetailsAvatar;
            AppCompatTextView tvJalbeToDetailsAvatar = ViewBindings.findChildViewById(rootView, id);
            if (tvJalbeToDetailsAvatar == null) {
                break missingId;
            }
            id = R.id.avatarJalbeToDetails;
            AppCompatImageView avatarJalbeToDetails = ViewBindings.findChildViewById(rootView, id);
            if (avatarJalbeToDetails == null) {
                break missingId;
            }
            id = R.id.tvJalbeToDetailsInfo;
            AppCompatTextView tvJalbeToDetailsInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvJalbeToDetailsInfo == null) {
                break missingId;
            }
            id = R.id.ivJalbeToDetailsInfo;
            AppCompatImageView ivJalbeToDetailsInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivJalbeToDetailsInfo == null) {
                break missingId;
            }
            id = R.id.buttonJalbeToDetailsAction;
            MaterialButton buttonJalbeToDetailsAction = ViewBindings.findChildViewById(rootView, id);
            if (buttonJalbeToDetailsAction == null) {
                break missingId;
            }
            id = R.id.tvJalbeToDetailsFooterTitle;
            AppCompatTextView tvJalbeToDetailsFooterTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvJalbeToDetailsFooterTitle == null) {
                break missingId;
            }
            id = R.id.tvJalbeToDetailsWelneZo;
            AppCompatTextView tvJalbeToDetailsWelneZo = ViewBindings.findChildViewById(rootView, id);
            if (tvJalbeToDetailsWelneZo == null) {
                break missingId;
            }
            id = R.id.layoutJalbeToDetailsInfo;
            AppCompatTextView layoutJalbeToDetailsInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutJalbeToDetailsInfo == null) {
                break missingId;
            }
            // The cast needs the inflated root to be a LinearLayout; otherwise ClassCastException
            // is thrown here even though every child was found.
            return new ActivityViewUnverifiedAccountDetailsBinding((LinearLayout) rootView, layoutJalbeToDetailsBack, rvJalbeToDetailsDetails, tvJalbeToDetailsAvatar, avatarJalbeToDetails, tvJalbeToDetailsInfo, ivJalbeToDetailsInfo, buttonJalbeToDetailsAction, tvJalbeToDetailsFooterTitle, tvJalbeToDetailsWelneZo, layoutJalbeToDetailsInfo);
        }
        // Example: if the first four views are found but tvJalbeToDetailsInfo is missing, id
        // equals R.id.tvJalbeToDetailsInfo and the message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
