/*
 * Holds the views of the broker listing screen in final fields, filled once through the
 * constructor from views the caller has already found. Five views can be reached under two names.
 * statusRibbon, searchBar, brokerList, cardList and ctaButton point at the same objects as header,
 * searchLayout, brokerListRecycler, connectedBrokersCard and continueBtn. getRoot returns
 * rootView, the layout's top ConstraintLayout.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the broker listing screen (layout activity_connect_broker_v2). BrokerListingActivity
 * looks its views up itself and builds this with them, in constructor order.
 */
public final class BrokerListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RecyclerView brokerListRecycler;

    @NonNull
    public final TextView brokerListTitle;

    /**
     * A nested binding, so the card's own views are reached through it rather than directly on
     * this class.
     */
    @NonNull
    public final CardListBinding connectedBrokersCard;

    @NonNull
    public final MaterialButton continueBtn;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView exit;

    /**
     * The nested binding for the screen's heading block; statusRibbon below points at this same
     * object.
     */
    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final SearchBarBinding searchLayout;

    /*
     * The same views under the names the listing observers use (BrokerListingDataObserver).
     */
    @NonNull
    public final HeaderBinding statusRibbon;

    @NonNull
    public final SearchBarBinding searchBar;

    @NonNull
    public final RecyclerView brokerList;

    @NonNull
    public final CardListBinding cardList;

    @NonNull
    public final MaterialButton ctaButton;

    public BrokerListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull RecyclerView brokerListRecycler, @NonNull TextView brokerListTitle,
            @NonNull CardListBinding connectedBrokersCard, @NonNull MaterialButton continueBtn,
            @NonNull View divider, @NonNull ImageView exit, @NonNull HeaderBinding header,
            @NonNull SearchBarBinding searchLayout) {
        this.rootView = rootView;
        this.back = back;
        this.brokerListRecycler = brokerListRecycler;
        this.brokerListTitle = brokerListTitle;
        this.connectedBrokersCard = connectedBrokersCard;
        this.continueBtn = continueBtn;
        this.divider = divider;
        this.exit = exit;
        this.header = header;
        this.searchLayout = searchLayout;
        // These five assignments copy references, not views, so a change made through statusRibbon
        // shows on header and the reverse; each alias must stay paired with the same constructor
        // argument as its twin.
        this.statusRibbon = header;
        this.searchBar = searchLayout;
        this.brokerList = brokerListRecycler;
        this.cardList = connectedBrokersCard;
        this.ctaButton = continueBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
