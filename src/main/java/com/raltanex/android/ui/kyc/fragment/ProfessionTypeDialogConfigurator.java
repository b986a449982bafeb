/*
 * Configures the profession type dialog by setting its title and mapping the fragment's
 * professionType entries to display labels. It also installs a ProfessionTypeSelectionListener for
 * the pick. That listener reaches the fragment back through this configurator's listener field.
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

/** Fills the selection dialog with the available profession types. */
public final class ProfessionTypeDialogConfigurator extends Lambda<Unit> implements Function1<CommonDialog.Companion.Builder, Unit> {
    public final ProfessionTypeClickListener listener;

    public ProfessionTypeDialogConfigurator(ProfessionTypeClickListener professionTypeClickListener) {
        // Arity 1 marks invoke as taking the dialog builder.
        super(1);
        this.listener = professionTypeClickListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(CommonDialog.Companion.Builder builder) {
        builder.title = "Select profession type";
        List<EmploymentDetailsConfig.LabelValue> list = this.listener.fragment.professionType;
        // When professionType is null, only the title is set, and items and onItemSelected stay as
        // the builder had them.
        if (list != null) {
            // The capacity is taken from collectionSizeOrDefault, with 10 as the fallback.
            ArrayList<String> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
            // Labels are added in list order, so a reported index such as 0 maps back to
            // professionType entry 0.
            for (EmploymentDetailsConfig.LabelValue value : list) {
                arrayList.add(value.getLabel());
            }
            ProfessionTypeSelectionListener selectionListener = new ProfessionTypeSelectionListener(this, builder);
            builder.items = arrayList;
            builder.onItemSelected = selectionListener;
        }
        return Unit.INSTANCE;
    }
}
