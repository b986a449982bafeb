package com.raltanex.android.ui.kyc.fragment;

import android.view.View;
import android.widget.TextView;

import com.raltanex.common.dialog.CommonDialog;
import com.raltanex.common.model.Choice;
import app.common.view.DebouncedClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0017\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007\u00b8\u0006\0", d2 = {"com/raltanex/core/util/CoreExtensionsKt$debouncedOnClick$1",
        "Lg/a/b/a/a/c;", "Landroid/view/View;", "v", "", "onDebouncedClick", "(Landroid/view/View;)V", "core_release"}, k = 1, mv = {1,
        1, 15}, pn = "", xi = 0, xs = "")
public final class OccupationClickListener extends DebouncedClickListener {
    public final long debounceTill;
    public final KycEnterPersonalFragment2 fragment;

    public OccupationClickListener(long debounceTill, long debounceTime, KycEnterPersonalFragment2 kycEnterPersonalFragment2) {
        super(debounceTime);
        this.debounceTill = debounceTill;
        this.fragment = kycEnterPersonalFragment2;
    }

    @Override
    public void onDebouncedClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        CommonDialog.Companion.show(this.fragment.requireActivity(), new Function1<CommonDialog.Companion.Builder, Unit>() {

            @Override
            public Unit invoke(CommonDialog.Companion.Builder builder) {
                Intrinsics.checkParameterIsNotNull(builder, "$receiver");
                builder.title = "Select education qualification";
                Map choiceMapping = fragment.choiceMapping;
                List choices = choiceMapping != null ? (List) choiceMapping.get("educationChoices") : null;
                List items;
                if (choices == null) {
                    items = EmptyList.INSTANCE;
                } else {
                    items = new ArrayList(CollectionsKt.collectionSizeOrDefault(choices, 10));
                    for (Choice value : (Iterable<Choice>) choices) {
                        items.add(value.getValue());
                    }
                }
                Function2<Integer, String, Unit> onItemSelected = new Function2<Integer, String, Unit>() {

                    @Override
                    public Unit invoke(Integer index, String text) {
                        Object key;
                        Intrinsics.checkParameterIsNotNull(text, "text");
                        TextView textView = (TextView) fragment._$_findCachedViewById(com.raltanex.android.R.id.tv_education_field);
                        if (textView != null) {
                            textView.setText(text);
                        }
                        TextView taggedView = (TextView) fragment._$_findCachedViewById(com.raltanex.android.R.id.tv_education_field);
                        if (taggedView != null) {
                            List list;
                            Map mapping = fragment.choiceMapping;
                            if (!(mapping == null || (list = (List) mapping.get("educationChoices")) == null)) {
                                Choice choice = (Choice) list.get(index);
                                if (choice != null) {
                                    key = choice.getKey();
                                    taggedView.setTag(key);
                                    return Unit.INSTANCE;
                                }
                            }
                            key = null;
                            taggedView.setTag(key);
                        }
                        return Unit.INSTANCE;
                    }
                };
                Intrinsics.checkParameterIsNotNull(items, "items");
                Intrinsics.checkParameterIsNotNull(onItemSelected, "onItemSelected");
                builder.items = items;
                builder.onItemSelected = onItemSelected;
                return Unit.INSTANCE;
            }
        });
    }
}
