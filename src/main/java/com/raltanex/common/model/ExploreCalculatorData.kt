/*
 * Carries calculator data parsed from JSON, with SerializedName mapping snake_case keys such as
 * per_return onto properties. peers and tabs have no annotation, so they bind under their own
 * names. Every field is nullable and defaults to null, so a missing key leaves it null. Only tab
 * is a var, so it can be set after parsing.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class ExploreCalculatorData(
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("per_return")
    val perReturn: String? = null,
    @SerializedName("abs_return")
    val absReturn: String? = null,
    @SerializedName("returns_range")
    val returns_range: List<ReturnsRangeData>? = null,
    val peers: List<PeersData>? = null,
    @SerializedName("other_instruments")
    val otherInstruments: List<OtherInstrumentsData>? = null,
    @SerializedName("range")
    val range: RangeData? = null,
    @SerializedName("display_name_mobile")
    val displayMobileName: String? = null,
    val tabs : List<InvestmentType>? = null,
    @SerializedName("perc_return_description")
    val percReturnDesc : String? = null,
    @SerializedName("perc_return_description_v2")
    val percReturnDesc2 : String? = null,
    @SerializedName("abs_return_description")
    val absReturnDesc : String? = null,
    var tab : Int? = null
) {
    /**
     * Lists every primary-constructor property in declaration order, including the mutable tab.
     */
    override fun toString(): String {
        return "ExploreCalculatorData(displayName=$displayName, perReturn=$perReturn, absReturn=$absReturn, returns_range=$returns_range, peers=$peers, otherInstruments=$otherInstruments, range=$range, displayMobileName=$displayMobileName, tabs=$tabs, percReturnDesc=$percReturnDesc, percReturnDesc2=$percReturnDesc2, absReturnDesc=$absReturnDesc, tab=$tab)"
    }
}
