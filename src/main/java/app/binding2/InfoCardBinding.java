/*
 * Binds an info card whose LinearLayout root holds two logos and five MaterialTextView lines. The
 * static bind checks each required child by id in a fixed order. It either builds the binding or
 * throws an exception naming the first id it could not find. The getters return the same views
 * under their layout id names. ScrollDetailBinding builds its nested infoCard through this bind.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import in.raltanex.R;

import androidx.viewbinding.ViewBinding;

public final class InfoCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AppCompatImageView logo;
    @NonNull
    public final AppCompatImageView partnerLogo;
    @NonNull
    public final MaterialTextView info1;
    @NonNull
    public final MaterialTextView info2;
    @NonNull
    public final MaterialTextView info3;
    @NonNull
    public final MaterialTextView info4;
    @NonNull
    public final MaterialTextView info5;

    public InfoCardBinding(@NonNull LinearLayout root,
            @NonNull AppCompatImageView logo,
            @NonNull AppCompatImageView partnerLogo,
            @NonNull MaterialTextView info1,
            @NonNull MaterialTextView info2,
            @NonNull MaterialTextView info3,
            @NonNull MaterialTextView info4,
            @NonNull MaterialTextView info5) {
        this.root = root;
        this.logo = logo;
        this.partnerLogo = partnerLogo;
        this.info1 = info1;
        this.info2 = info2;
        this.info3 = info3;
        this.info4 = info4;
        this.info5 = info5;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /** The names the rewards card screens use for the views bound from ivLogo, indLogo and tvInfo1..5. */
    @NonNull
    public AppCompatImageView getIvLogo() {
        // The mapping crosses over: the ivLogo view is held in partnerLogo and the indLogo view in
        // logo, matching the argument order bind uses.
        return partnerLogo;
    }

    @NonNull
    public AppCompatImageView getIndLogo() {
        return logo;
    }

    @NonNull
    public MaterialTextView getTvInfo1() {
        return info1;
    }

    @NonNull
    public MaterialTextView getTvInfo3() {
        return info3;
    }

    @NonNull
    public MaterialTextView getTvInfo4() {
        return info4;
    }

    /**
     * The labelled block works as a forward jump. Each lookup first records its id, and a null
     * result breaks out to the code after the block, which turns that id into a resource name for
     * the error. For example, if tvInfo3 is absent, id holds R.id.tvInfo3 when the break runs and
     * the message names that view; later ids are never checked.
     */
    @NonNull
    public static InfoCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.indLogo;
            AppCompatImageView logo = ViewBindings.findChildViewById(rootView, R.id.indLogo);
            if (logo == null) {
                break missingId;
            }

            // infoCardParent is only checked for presence and is not stored, yet a layout without
            // it still makes bind throw.
            id = R.id.infoCardParent;
            CardView infoCardParent = ViewBindings.findChildViewById(rootView, R.id.infoCardParent);
            if (infoCardParent == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            AppCompatImageView partnerLogo = ViewBindings.findChildViewById(rootView, R.id.ivLogo);
            if (partnerLogo == null) {
                break missingId;
            }

            id = R.id.tvInfo1;
            MaterialTextView info1 = ViewBindings.findChildViewById(rootView, R.id.tvInfo1);
            if (info1 == null) {
                break missingId;
            }

            id = R.id.tvInfo2;
            MaterialTextView info2 = ViewBindings.findChildViewById(rootView, R.id.tvInfo2);
            if (info2 == null) {
                break missingId;
            }

            id = R.id.tvInfo3;
            MaterialTextView info3 = ViewBindings.findChildViewById(rootView, R.id.tvInfo3);
            if (info3 == null) {
                break missingId;
            }

            id = R.id.tvInfo4;
            MaterialTextView info4 = ViewBindings.findChildViewById(rootView, R.id.tvInfo4);
            if (info4 == null) {
                break missingId;
            }

            id = R.id.tvInfo5;
            MaterialTextView info5 = ViewBindings.findChildViewById(rootView, R.id.tvInfo5);
            if (info5 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a check, so a root of another type throws
            // ClassCastException here rather than the missing-view error.
            return new InfoCardBinding((LinearLayout) rootView, logo, partnerLogo, info1, info2,
                    info3, info4, info5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
