package com.raltanex.android.ui.kyc.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.common.dialog.CommonDialog;
import com.raltanex.android.R;
import com.raltanex.common.model.kyc.EmploymentDetailsConfig;
import com.ui.widget.view.extension.ViewExtensions;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Applies an employment status pick to the form. It writes the chosen label into the status field
 * and stores the matching entry's value as the field's tag. It also clears any validation error on
 * the field. Finally it shows or hides the employment details section from the entry's open flag.
 * Every view lookup goes through the fragment's view cache and is skipped when the view is null.
 */
public final class EmploymentStatusSelectionListener extends Lambda<Unit> implements Function2<Integer, String, Unit> {
    public final EmploymentStatusDialogConfigurator configurator;
    public final CommonDialog.Companion.Builder builder;

    public EmploymentStatusSelectionListener(EmploymentStatusDialogConfigurator employmentStatusDialogConfigurator, CommonDialog.Companion.Builder builder) {
        // Arity 2 marks invoke as taking the index and the label.
        super(2);
        this.configurator = employmentStatusDialogConfigurator;
        this.builder = builder;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Integer num, String str) {
        // This Kotlin Function2 bridge unboxes the index and forwards to the typed overload.
        invoke(num.intValue(), str);
        return Unit.INSTANCE;
    }

    public final void invoke(int i, String str) {
        // The visible text is the label string the dialog passed in, not one re-read from the
        // list.
        TextView textView = (TextView) this.configurator.listener.fragment._$_findCachedViewById(R.id.tv_employment_status_field);
        if (textView != null) {
            textView.setText(str);
        }
        TextView textView2 = (TextView) this.configurator.listener.fragment._$_findCachedViewById(R.id.tv_employment_status_field);
        if (textView2 != null) {
            List employmentList = this.configurator.listener.fragment.employmentList;
            // The index comes from labels built from this same list in the same order, so it
            // selects the entry whose label was tapped.
            EmploymentDetailsConfig.LabelValue labelValue = employmentList != null ? (EmploymentDetailsConfig.LabelValue) employmentList.get(i) : null;
            // The tag carries the entry's value rather than its label, so the form can hold a code
            // apart from the display text.
            textView2.setTag(labelValue != null ? labelValue.getValue() : null);
        }
        TextView textView3 = (TextView) this.configurator.listener.fragment._$_findCachedViewById(R.id.tv_employment_status_field);
        if (textView3 != null) {
            // Clearing the error removes any earlier warning on the field once a status has been
            // chosen.
            textView3.setError(null);
        }
        List employmentList2 = this.configurator.listener.fragment.employmentList;
        // getOrNull yields null for an index outside the list instead of throwing.
        EmploymentDetailsConfig.LabelValue selected = employmentList2 != null ? (EmploymentDetailsConfig.LabelValue) CollectionsKt.getOrNull(employmentList2, i) : null;
        Boolean isOpen = selected != null ? selected.isOpen() : null;
        if (isOpen == null) {
            // A missing entry or a null isOpen counts as closed. For example, an entry with isOpen
            // null hides the section, while one with isOpen true shows it.
            isOpen = false;
        }
        // The employment details section is only shown for statuses marked as open
        if (isOpen.booleanValue()) {
            LinearLayout linearLayout = (LinearLayout) this.configurator.listener.fragment._$_findCachedViewById(R.id.layout_employment_details);
            if (linearLayout != null) {
                ViewExtensions.show(linearLayout);
            }
        } else {
            LinearLayout linearLayout2 = (LinearLayout) this.configurator.listener.fragment._$_findCachedViewById(R.id.layout_employment_details);
            if (linearLayout2 != null) {
                ViewExtensions.hide(linearLayout2);
            }
        }
    }
}
