/*
 * Exposes the views of the fragment_select_withdraw_bank layout as typed fields: a back button, a
 * RecyclerView, a LinearLayout and two views held only as View. Both inflate forms end in bind,
 * which must find all five ids under the root before any binding exists. A caller with its own
 * inflated root can call bind directly. Once built, the object only hands out these references and
 * the root.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fragment_select_withdraw_bank: the views its callers use, looked up by id. */
public final class FragmentSelectWithdrawBankBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton backButton;

    @NonNull
    public final RecyclerView bankRv;

    @NonNull
    public final LinearLayout layoutManager;

    /**
     * Typed as plain View, so any widget that carries the adapter id satisfies the lookup. Callers
     * must cast it themselves to use anything beyond View.
     */
    @NonNull
    public final View adapter;

    @NonNull
    public final View confirmAndWithdraw;

    public FragmentSelectWithdrawBankBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton backButton, @NonNull RecyclerView bankRv, @NonNull LinearLayout layoutManager, @NonNull View adapter, @NonNull View confirmAndWithdraw) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bankRv = bankRv;
        this.layoutManager = layoutManager;
        this.adapter = adapter;
        this.confirmAndWithdraw = confirmAndWithdraw;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectWithdrawBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectWithdrawBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false gives the root the parent's layout params
        // without adding it to the parent. The explicit addView then attaches it only when asked.
        View root = inflater.inflate(R.layout.fragment_select_withdraw_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectWithdrawBankBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.backButton;
            MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.bankRv;
            RecyclerView bankRv = ViewBindings.findChildViewById(rootView, id);
            if (bankRv == null) {
                break missingId;
            }
            id = R.id.layoutManager;
            LinearLayout layoutManager = ViewBindings.findChildViewById(rootView, id);
            if (layoutManager == null) {
                break missingId;
            }
            // adapter and confirmAndWithdraw are fetched as View, so their lookups cannot fail on
            // type; only an absent id breaks out.
            id = R.id.adapter;
            View adapter = ViewBindings.findChildViewById(rootView, id);
            if (adapter == null) {
                break missingId;
            }
            id = R.id.confirmAndWithdraw;
            View confirmAndWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (confirmAndWithdraw == null) {
                break missingId;
            }
            // Reaching this line means all five views were found. The cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentSelectWithdrawBankBinding((LinearLayout) rootView, backButton, bankRv, layoutManager, adapter, confirmAndWithdraw);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
