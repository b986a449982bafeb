/*
 * Loads the bond's detail record and turns it into a title state and the ordered list of sections
 * the detail screen renders. After a reset to Idle, a successful call with data stores the raw
 * details on the view model and publishes the title. It then builds each section with display
 * defaults for missing values and publishes the full list through the same state holder. An error
 * becomes Failure with its message. A success without data, or any other result, leaves the state
 * at Idle.
 */
package app.toggles

import utils.DateUtils
import app.common.format.capitalizeWords
import app.common.format.cleanNumberSuffix
import app.common.format.formatIndianNumber
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.bonds.models.BondDetailResponse
import feature.bonds.ui.explore.detail.BondDetailViewModel as BondDetailExploreViewModel
import feature.bonds.ui.explore.detail.BondDetailUiState.DetailListState
import feature.bonds.ui.explore.detail.BondDetailUiState.TitleState
import feature.bonds.ui.explore.detail.ExploreBondDetailItem
import feature.bonds.ui.explore.detail.ExploreBondDetailItem.BasicInformation
import feature.bonds.ui.explore.detail.ExploreBondDetailItem.BondInvestmentDetails
import feature.bonds.ui.explore.detail.ExploreBondDetailItem.CallAndPutDescription
import feature.bonds.ui.explore.detail.ExploreBondDetailItem.ParentInfo
import feature.bonds.ui.explore.detail.ExploreBondDetailItem.SimilarBond
import feature.bonds.ui.explore.detail.ExploreBondDetailItem.Subtitle
import feature.bonds.ui.explore.detail.ExploreBondDetailItem.Title

internal suspend fun BondDetailExploreViewModel.fetchBondDetails() {
    mutableDetailResult.value = UiState.Idle

    when (val result = RemoteSource.safeApiCall { repository.getBondDetail(isin) }) {
        is Result.Success -> {
            when (val details = (result.data as BondDetailResponse).data) {
                null -> {
                }
                else -> {
                    // The record is stored before any state is published, so code reacting to the
                    // title state can already read the raw details.
                    this.details = details
                    // The title is published before the list is built, and the same holder is
                    // overwritten with the list state at the end of this branch.
                    mutableDetailResult.value = UiState.Success(TitleState(details.displayName.orEmpty()))

                    val list: MutableList<ExploreBondDetailItem> = ArrayList()
                    val headerList = ArrayList<ExploreBondDetailItem>()
                    val chipList = ArrayList<String>()
                    // Chips come in this order: categories, then the NSE symbol, then the ISIN.
                    // Each category has its hyphens turned into spaces before capitalizeWords, and
                    // null categories are skipped. The symbol and ISIN chips are added only when
                    // non-empty, so a bond with one category and an ISIN gets two chips.
                    details.categories?.onEach {
                        it?.replace("-", " ")?.capitalizeWords()?.let { chipList.add(it) }
                    }
                    details.nseSymbol?.takeIf { it.isNotEmpty() }?.let {
                        chipList.add("NSE: $it")
                    }
                    details.isin?.takeIf { it.isNotEmpty() }?.let {
                        chipList.add("ISIN: $it")
                    }
                    // Only the first category labels the title, using the same hyphen rule as the
                    // chips. The rating falls back to NA and the score to 0.
                    headerList.add(
                        Title(
                        name = details.displayName.orEmpty(),
                        category = details.categories?.firstOrNull()?.replace("-"," ")?.capitalizeWords().orEmpty(),
                        rating = details.creditRating ?: "NA",
                        score = details.score?.toFloat() ?: 0f,
                        tags = chipList
                    )
                    )
                    list.addAll(headerList)

                    val bondInformationList = ArrayList<ExploreBondDetailItem>()
                    bondInformationList.apply {
                        add(Subtitle("Basic information", false))
                        // Yield is shown as received with a percent sign, so 7.1 becomes 7.1%, and
                        // a missing yield or face value reads NA. The last-trade text stays null
                        // when there is no trade date; no placeholder is used. That date is
                        // converted to Double before DateUtils.toDate.
                        add(BasicInformation(
                            currentYtm = if (details.currentYtm != null) "${details.currentYtm}%" else "NA",
                            faceValue = details.faceValue?.formatIndianNumber(false)?.cleanNumberSuffix() ?: "NA",
                            lastTradeDate = details.lastTradedOn?.toDouble()?.let {
                                "(Last traded on ${DateUtils.formatDate(DateUtils.toDate(it))})"
                            }
                        ))
                    }
                    list.addAll(bondInformationList)

                    val bondDetailsList = ArrayList<ExploreBondDetailItem>()
                    bondDetailsList.apply {
                        add(Subtitle("Bond details", false))
                        // Coupon reads NA when unknown and Zero coupon when exactly 0.0. Otherwise
                        // it is the value plus a percent sign, so 8.5 gives 8.5%. Every field
                        // description falls back to an empty string, and other missing values read
                        // NA.
                        add(BondInvestmentDetails(
                            natureOfBonds = details.natureOfBond ?: "NA",
                            natureOfBondsDescription = details.fieldDescription?.natureOfBond ?: "",
                            couponRate = when(details.coupon) {
                                null -> "NA"
                                0.0 -> "Zero coupon"
                                else -> "${details.coupon}%"
                            },
                            couponRateDescription = details.fieldDescription?.coupon ?: "",
                            tenure = details.getTimeTillMaturity(),
                            tenureDescription = details.fieldDescription?.timeTillMaturity ?: "",
                            couponStructure = details.couponStructure?.toString() ?: "NA",
                            couponStructureDescription = details.fieldDescription?.couponStructure ?: "",
                            paymentTerm = details.frequency?.capitalizeWords() ?: "NA",
                            paymentTermDescription = details.fieldDescription?.frequency ?: "",
                            nextPaymentDate = details.nextPaymentOn.let {
                                // Dates pass through DateUtils.toDate and then formatDate, and a
                                // missing next payment or issue date reads NA.
                                if (it != null) DateUtils.formatDate(DateUtils.toDate(it)) else "NA"
                            }!!,
                            nextPaymentDateDescription = details.fieldDescription?.nextPaymentOn ?: "",
                            issueDate = details.issueDate.let {
                                if (it != null) DateUtils.formatDate(DateUtils.toDate(it)) else "NA"
                            }!!,
                            issueDateDescription = details.fieldDescription?.issueDate ?: "",
                            maturityDate = details.maturityDate.let {
                                // A missing maturity date is shown as Perpetual, and a present one
                                // is converted to Double before toDate.
                                if (it != null) DateUtils.formatDate(DateUtils.toDate(it.toDouble())) else "Perpetual"
                            }!!,
                            maturityDateDescription = details.fieldDescription?.maturityDate ?: "",
                            displayCalculator = details.displayCalculator ?: false
                        ))
                    }
                    list.addAll(bondDetailsList)

                    val callAndPuts = ArrayList<ExploreBondDetailItem>()
                    callAndPuts.apply {
                        // Call and put texts default to N.A when absent.
                        add(Subtitle("Call & Put details", false))
                        add(
                            CallAndPutDescription(
                                callDescription = details.callOption ?: "N.A",
                                putDescription = details.putOption ?: "N.A"
                            )
                        )
                    }
                    list.addAll(callAndPuts)

                    val safeCompanyInfo = details.companyInfo

                    val companyBonds = ArrayList<ExploreBondDetailItem>()

                    // The parent company section, subtitle included, is added only when company
                    // info exists and has a name. The issue count is shown as, for example, 4
                    // bonds.
                    safeCompanyInfo.takeIf {
                        it?.name != null
                    }?.let {
                        companyBonds.apply {
                            add(Subtitle("Parent company details", false))
                            add(ParentInfo(it.name?.capitalizeWords() ?: "", "${it.totalBondIssued} bonds"))
                        }
                    }

                    list.addAll(companyBonds)

                    val similarBonds = details.similarBonds
                    val similarBondsList = ArrayList<ExploreBondDetailItem>()

                    // When there are no similar bonds, the section and its header are left out
                    // entirely.
                    if (similarBonds.isNullOrEmpty()) {
                        //Not loading section of similar bond
                    } else {
                        // Unlike the other subtitles, this one has its action shown.
                        similarBondsList.add(Subtitle("Similar bonds", showAction = true))
                        similarBonds.onEach { bond ->
                            bond?.let {
                                similarBondsList.add(
                                    SimilarBond(
                                        isin = bond.isin ?: "",
                                        name = bond.displayName.orEmpty(),
                                        rating = bond.creditRating ?: "NA",
                                        score = bond.score?.toFloat() ?: 0f,
                                        currentYtm = when (bond.coupon) {
                                            null -> "NA"
                                            0.0 -> "Zero coupon"
                                            else -> "${bond.coupon}%"
                                        },
                                        faceValue = bond.faceValue?.formatIndianNumber(false)?.cleanNumberSuffix() ?: "NA",
                                        lastTradeDate = bond.lastTradedOn?.toDouble()?.let {
                                            "(Last traded on ${DateUtils.formatDate(DateUtils.toDate(it))})"
                                        },
                                        timeTillMaturity = bond.timeTillMaturity
                                    )
                                )
                            }
                        }
                    }

                    list.addAll(similarBondsList)

                    // This replaces the title state. The list runs title, basic information, bond
                    // details and call and put, followed by the optional parent company and
                    // similar bonds sections.
                    mutableDetailResult.value = UiState.Success(DetailListState(list))
                }
            }
        }
        is Result.Error -> {
            mutableDetailResult.value = UiState.Failure(result.error.message)
        }
        else -> {}
    }
}
