/*
 * Applies a profession type pick to the employer or business field. It writes the tapped label as
 * the field's text and stores the matching entry's value as its tag. It then clears any validation
 * error on the field. Each view lookup goes through the fragment's view cache and is skipped when
 * the view is null.
 */
package com.raltanex.android.ui.kyc.fragment;

import android.widget.TextView;

import com.app.common.dialog.CommonDialog;
import com.raltanex.android.R;
import com.raltanex.common.model.kyc.EmploymentDetailsConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ProfessionTypeSelectionListener extends Lambda<Unit> implements Function2<Integer, String, Unit> {
    public final ProfessionTypeDialogConfigurator configurator;
    public final CommonDialog.Companion.Builder builder;

    public ProfessionTypeSelectionListener(ProfessionTypeDialogConfigurator professionTypeDialogConfigurator, CommonDialog.Companion.Builder builder) {
        // Arity 2 marks invoke as taking the index and the label.
        super(2);
        this.configurator = professionTypeDialogConfigurator;
        this.builder = builder;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Integer num, String str) {
        // This Kotlin Function2 bridge unboxes the index and calls the typed overload.
        invoke(num.intValue(), str);
        return Unit.INSTANCE;
    }

    public final void invoke(int i, String str) {
        TextView textView = (TextView) this.configurator.listener.fragment._$_findCachedViewById(R.id.et_employer_business_field);
        if (textView != null) {
            // The shown text is the label string from the dialog, not a value re-read from
            // professionType.
            textView.setText(str);
        }
        TextView textView2 = (TextView) this.configurator.listener.fragment._$_findCachedViewById(R.id.et_employer_business_field);
        if (textView2 != null) {
            List professionType = this.configurator.listener.fragment.professionType;
            // The index refers to labels built from this same list in the same order, so it picks
            // the tapped entry.
            EmploymentDetailsConfig.LabelValue labelValue = professionType != null ? (EmploymentDetailsConfig.LabelValue) professionType.get(i) : null;
            // The tag holds the entry's value, kept apart from the display label.
            textView2.setTag(labelValue != null ? labelValue.getValue() : null);
        }
        TextView textView3 = (TextView) this.configurator.listener.fragment._$_findCachedViewById(R.id.et_employer_business_field);
        if (textView3 != null) {
            // Clearing the error drops any earlier warning once a profession type has been chosen.
            textView3.setError(null);
        }
    }
}
