package com.raltanex.android.ui.home.widgetsdashboard.widget.model;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001\u00a8\u0006\u0002", d2 = {"Lcom/raltanex/android/ui/home/widgetsdashboard/widget/model/DashboardCard;",
        "Lkotlin/Any;", "app_prodRelease"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
public interface DashboardCard {
}
