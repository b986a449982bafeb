/*
 * Configures the employment status dialog by setting its title and turning the fragment's
 * employmentList into display labels. It also wires an EmploymentStatusSelectionListener that
 * receives the picked index and label. That listener keeps this configurator so it can reach the
 * fragment through listener.fragment.
 */
package com.raltanex.android.ui.kyc.fragment;

import com.app.common.dialog.CommonDialog;
import com.data.collection.util.CollectionUtils;
import com.raltanex.common.model.kyc.EmploymentDetailsConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

/** Fills the selection dialog with the available employment statuses. */
public final class EmploymentStatusDialogConfigurator extends Lambda<Unit> implements Function1<CommonDialog.Companion.Builder, Unit> {
    public final EmploymentStatusClickListener listener;

    public EmploymentStatusDialogConfigurator(EmploymentStatusClickListener employmentStatusClickListener) {
        // Arity 1 marks invoke as taking the dialog builder.
        super(1);
        this.listener = employmentStatusClickListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(CommonDialog.Companion.Builder builder) {
        builder.title = "Select employment status";
        List<EmploymentDetailsConfig.LabelValue> list = this.listener.fragment.employmentList;
        // With no list loaded, only the title is set, and items and onItemSelected stay as the
        // builder had them.
        if (list != null) {
            // The capacity comes from collectionSizeOrDefault, with 10 passed as the fallback.
            ArrayList<String> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
            // Labels keep the list's order, so an index reported by the dialog, for example 2 for
            // the third label, maps straight back to employmentList entry 2.
            for (EmploymentDetailsConfig.LabelValue value : list) {
                arrayList.add(value.getLabel());
            }
            EmploymentStatusSelectionListener selectionListener = new EmploymentStatusSelectionListener(this, builder);
            builder.items = arrayList;
            builder.onItemSelected = selectionListener;
        }
        return Unit.INSTANCE;
    }
}
