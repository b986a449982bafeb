/*
 * Gives typed access to the child views of one inflated credit_card_pay_item layout, whose root is
 * a MaterialCardView. Both inflate overloads end in bind, which looks up thirteen child views by
 * id in a fixed order. If all are found it returns a binding holding them; otherwise it throws,
 * naming the first id that was not found. Each field's type comes from the lookup in bind, so
 * llMetaInfo is held as a text view and llFooterView as a RecyclerView.
 */
package app.ui.binding;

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
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout credit_card_pay_item: the views its callers use, looked up by id. */
public final class CreditCardPayItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it by casting its argument to MaterialCardView.
     */
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatTextView tvTitle1;

    @NonNull
    public final AppCompatTextView tvTitle2;

    @NonNull
    public final AppCompatTextView tvTitle3;

    @NonNull
    public final AppCompatImageView ivReward;

    @NonNull
    public final AppCompatImageView ivMetaInfo;

    @NonNull
    public final AppCompatTextView tvMetaInfo;

    @NonNull
    public final AppCompatTextView llMetaInfo;

    @NonNull
    public final MaterialButton ivCta;

    @NonNull
    public final MaterialButton cta;

    @NonNull
    public final LinearLayout llInfoItems;

    /**
     * Held as a RecyclerView, so its rows come from whatever adapter and layout manager the caller
     * sets; this binding sets neither.
     */
    @NonNull
    public final RecyclerView llFooterView;

    @NonNull
    public final AppCompatImageView ivFooterIcon;

    @NonNull
    public final AppCompatTextView tvFooterText;

    /**
     * Copies the arguments into the fields unchanged; only bind ensures that they were found under
     * one root.
     */
    public CreditCardPayItemBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvTitle3, @NonNull AppCompatImageView ivReward, @NonNull AppCompatImageView ivMetaInfo, @NonNull AppCompatTextView tvMetaInfo, @NonNull AppCompatTextView llMetaInfo, @NonNull MaterialButton ivCta, @NonNull MaterialButton cta, @NonNull LinearLayout llInfoItems, @NonNull RecyclerView llFooterView, @NonNull AppCompatImageView ivFooterIcon, @NonNull AppCompatTextView tvFooterText) {
        this.rootView = rootView;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.ivReward = ivReward;
        this.ivMetaInfo = ivMetaInfo;
        this.tvMetaInfo = tvMetaInfo;
        this.llMetaInfo = llMetaInfo;
        this.ivCta = ivCta;
        this.cta = cta;
        this.llInfoItems = llInfoItems;
        this.llFooterView = llFooterView;
        this.ivFooterIcon = ivFooterIcon;
        this.tvFooterText = tvFooterText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CreditCardPayItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout root's layout_ attributes get no LayoutParams; callers who
        // need them should pass the parent through the three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreditCardPayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the card itself, not the parent, which is
        // what bind must receive; the parent is still used to build the card's LayoutParams.
        View root = inflater.inflate(R.layout.credit_card_pay_item, parent, false);
        // A true flag with a null parent fails on this addView call, so attaching requires a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreditCardPayItemBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so that on a break it names the view that could not be
        // found.
        int id;
        // The block can only end at the return; a null from any lookup jumps past it to the
        // exception.
        missingId:
        {
            id = R.id.tvTitle1;
            // Views are checked in declaration order, and the first absent one stops the search,
            // so later ids are never looked up in that case.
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
            id = R.id.ivReward;
            AppCompatImageView ivReward = ViewBindings.findChildViewById(rootView, id);
            if (ivReward == null) {
                break missingId;
            }
            id = R.id.ivMetaInfo;
            AppCompatImageView ivMetaInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivMetaInfo == null) {
                break missingId;
            }
            id = R.id.tvMetaInfo;
            AppCompatTextView tvMetaInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvMetaInfo == null) {
                break missingId;
            }
            id = R.id.llMetaInfo;
            // The generic lookup is cast to the declared type at this assignment, so a view of
            // another class under this id throws ClassCastException here instead of producing a
            // binding.
            AppCompatTextView llMetaInfo = ViewBindings.findChildViewById(rootView, id);
            if (llMetaInfo == null) {
                break missingId;
            }
            id = R.id.ivCta;
            MaterialButton ivCta = ViewBindings.findChildViewById(rootView, id);
            if (ivCta == null) {
                break missingId;
            }
            id = R.id.cta;
            MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
            if (cta == null) {
                break missingId;
            }
            id = R.id.llInfoItems;
            LinearLayout llInfoItems = ViewBindings.findChildViewById(rootView, id);
            if (llInfoItems == null) {
                break missingId;
            }
            id = R.id.llFooterView;
            RecyclerView llFooterView = ViewBindings.findChildViewById(rootView, id);
            if (llFooterView == null) {
                break missingId;
            }
            id = R.id.ivFooterIcon;
            AppCompatImageView ivFooterIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFooterIcon == null) {
                break missingId;
            }
            id = R.id.tvFooterText;
            AppCompatTextView tvFooterText = ViewBindings.findChildViewById(rootView, id);
            if (tvFooterText == null) {
                break missingId;
            }
            // Requires the root passed to bind to be a MaterialCardView, or this cast throws.
            return new CreditCardPayItemBinding((MaterialCardView) rootView, tvTitle1, tvTitle2, tvTitle3, ivReward, ivMetaInfo, tvMetaInfo, llMetaInfo, ivCta, cta, llInfoItems, llFooterView, ivFooterIcon, tvFooterText);
        }
        // Example: if tvTitle1 through ivCta are found and cta is absent, the break leaves id
        // equal to R.id.cta, and the message carries its full name of the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the missing view with an exception and never returns a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
