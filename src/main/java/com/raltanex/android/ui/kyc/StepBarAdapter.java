package com.raltanex.android.ui.kyc;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.raltanex.android.R;
import com.raltanex.common.model.kyc.KycScreenNameClass;

import app.extensions.AmountUtils;

import h6.q.c.h;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\08\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010!\n\u0002\b\u0004\u0018\u00002\u00020\u0001:\u0001\u001aB\u0007\u00a2\u0006\u0004\b\u0019\u0010\tJ\u001b\u0010\u0006\u001a\u00020\u00052\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J\r\u0010\b\u001a\u00020\u0005\u00a2\u0006\u0004\b\b\u0010\tJ\u000f\u0010\u000b\u001a\u00020\nH\u0016\u00a2\u0006\u0004\b\u000b\u0010\fJ\u001f\u0010\u0010\u001a\u00020\u00052\u0006\u0010\u000e\u001a\u00020\r2\u0006\u0010\u000f\u001a\u00020\nH\u0016\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u001f\u0010\u0015\u001a\u00020\r2\u0006\u0010\u0013\u001a\u00020\u00122\u0006\u0010\u0014\u001a\u00020\nH\u0016\u00a2\u0006\u0004\b\u0015\u0010\u0016R\u001c\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u00178\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0004\u0010\u0018\u00a8\u0006\u001b", d2 = {"Lcom/raltanex/android/ui/kyc/StepBarAdapter;",
        "androidx/recyclerview/widget/RecyclerView$Adapter", "",
        "Lcom/raltanex/common/model/kyc/KycScreenNameClass$Data$StepBar;", "list", "", "addItems",
        "(Ljava/util/List;)V", "clearItems", "()V", "", "getItemCount", "()I",
        "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "holder", "position", "onBindViewHolder",
        "(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;I)V", "Landroid/view/ViewGroup;", "parent", "viewType",
        "onCreateViewHolder", "(Landroid/view/ViewGroup;I)Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "",
        "Ljava/util/List;", "<init>", "StageBarViewHolder", "app_prodRelease"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
public final class StepBarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<KycScreenNameClass.Data.StepBar> list = new ArrayList();

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0086\u0004\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\b\u001a\u00020\u0007\u00a2\u0006\u0004\b\t\u0010\nJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u000b", d2 = {"Lcom/raltanex/android/ui/kyc/StepBarAdapter$StageBarViewHolder;",
            "androidx/recyclerview/widget/RecyclerView$ViewHolder",
            "Lcom/raltanex/common/model/kyc/KycScreenNameClass$Data$StepBar;", "data", "", "bind",
            "(Lcom/raltanex/common/model/kyc/KycScreenNameClass$Data$StepBar;)V", "Landroid/view/View;", "view",
            "<init>", "(Lcom/raltanex/android/ui/kyc/StepBarAdapter;Landroid/view/View;)V", "app_prodRelease"}, k = 1, mv = {1,
            1, 15}, pn = "", xi = 0, xs = "")
    public final class StageBarViewHolder extends RecyclerView.ViewHolder {
        private final ColorStateList defaultStageTextColors;

        public StageBarViewHolder(View view) {
            super(view);
            this.defaultStageTextColors = ((MaterialTextView) view.findViewById(R.id.stageText)).getTextColors();
        }

        public final void bind(KycScreenNameClass.Data.StepBar stepBar) {
            h.g(stepBar, "data");
            View view = this.itemView;
            MaterialTextView materialTextView = (MaterialTextView) view.findViewById(R.id.stageText);
            h.c(materialTextView, "stageText");
            materialTextView.setText(stepBar.getScreenName());
            Boolean status = stepBar.getStatus();
            // An unknown status leaves the step's styling untouched
            if (status != null) {
                if (status) {
                    ((ImageView) view.findViewById(R.id.stageIcon)).setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.step_blue_circle));
                    View leftView = view.findViewById(R.id.stageViewLeft);
                    Context context = view.getContext();
                    h.c(context, "context");
                    leftView.setBackgroundColor(AmountUtils.getColorCompat(context, R.color.colorPrimary));
                    View rightView = view.findViewById(R.id.stageViewRight);
                    Context context2 = view.getContext();
                    h.c(context2, "context");
                    rightView.setBackgroundColor(ContextCompat.getColor(context2, R.color.colorPrimary));
                    ((MaterialTextView) view.findViewById(R.id.stageText)).setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.colorPrimary));
                } else {
                    ((ImageView) view.findViewById(R.id.stageIcon)).setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.ic_step_bar_circle));
                    View leftView = view.findViewById(R.id.stageViewLeft);
                    Context context3 = view.getContext();
                    h.c(context3, "context");
                    leftView.setBackgroundColor(AmountUtils.getColorCompat(context3, R.color.blue_divider));
                    View rightView = view.findViewById(R.id.stageViewRight);
                    Context context4 = view.getContext();
                    h.c(context4, "context");
                    rightView.setBackgroundColor(ContextCompat.getColor(context4, R.color.blue_divider));
                    ((MaterialTextView) view.findViewById(R.id.stageText)).setTextColor(this.defaultStageTextColors);
                }
            }
            int bindingAdapterPosition = getBindingAdapterPosition();
            if (bindingAdapterPosition == 0) {
                g.c.a.a.a.D(view, R.id.stageViewLeft, "stageViewLeft", 4);
                g.c.a.a.a.D(view, R.id.stageViewRight, "stageViewRight", 0);
            } else if (bindingAdapterPosition == StepBarAdapter.this.list.size() - 1) {
                g.c.a.a.a.D(view, R.id.stageViewLeft, "stageViewLeft", 0);
                g.c.a.a.a.D(view, R.id.stageViewRight, "stageViewRight", 4);
            } else {
                g.c.a.a.a.D(view, R.id.stageViewLeft, "stageViewLeft", 0);
                g.c.a.a.a.D(view, R.id.stageViewRight, "stageViewRight", 0);
            }
        }
    }

    public final void addItems(List<KycScreenNameClass.Data.StepBar> list) {
        h.g(list, "list");
        int itemCount = getItemCount();
        this.list.addAll(list);
        notifyItemRangeInserted(itemCount, list.size());
    }

    public final void clearItems() {
        int itemCount = getItemCount();
        this.list.clear();
        notifyItemRangeRemoved(0, itemCount);
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        h.g(holder, "holder");
        ((StageBarViewHolder) holder).bind(this.list.get(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        h.g(viewGroup, "parent");
        return new StageBarViewHolder(AmountUtils.inflate(viewGroup, R.layout.step_bar_item));
    }
}
