/*
 * Loads one bond's portfolio detail by its isin and turns it into UI state in up to two steps. It
 * resets detailState to Idle and calls the remote API through safeApiCall. On success it stores
 * the bond and overview on the view model, emits a title state, and then replaces that with a list
 * of sections. An error emits Failure with the error's message. Any other result, or a success
 * with no data, leaves the state Idle.
 */
package portfoliodetail

import utils.DateUtils
import app.common.format.capitalizeWords
import app.common.format.cleanNumberSuffix
import app.common.format.formatIndianNumber
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.bonds.models.BondPortfolioDetailResponse
import feature.bonds.ui.explore.detail.ExploreBondDetailItem
import feature.bonds.ui.portfolio.detail.BondDetailUiState
import feature.bonds.ui.portfolio.detail.BondDetailViewModel as BondDetailPortfolioViewModel

/**
 * A suspend extension, so it must run inside a coroutine; it reads isin and portfolioDetail() from
 * the view model and writes its bondDetail, overview and detailState.
 */
suspend fun BondDetailPortfolioViewModel.fetchBondDetails() {
    // Clearing to Idle first keeps an earlier Success or Failure from showing while this request
    // is in flight.
    detailState.value = UiState.Idle
    // safeApiCall wraps the call in a Result; only Success and Error are handled, and the empty
    // else branch leaves the Idle state from above.
    when (val result = RemoteSource.safeApiCall {
        portfolioDetail().getBondPortfolioDetail(isin)
    }) {
        is Result.Success -> {
            val data: BondPortfolioDetailResponse = result.data
            // The inner payload can be null; in that case nothing past Idle is emitted.
            val portfolioData = data.data

            if (portfolioData != null) {
                // Both fields are overwritten on every successful fetch, even with null, so other
                // members reading them see only the latest response.
                bondDetail = portfolioData.bond
                overview = portfolioData.overview
                // The title state needs both parts; if either is missing, the code goes straight
                // to the section list.
                if (bondDetail != null && overview != null) {
                    val subtitle = mutableListOf<String>()
                    // Tags are added in order, NSE then ISIN, and null or empty values are
                    // skipped: an empty NSE symbol with a present ISIN gives a single "ISIN: …"
                    // tag.
                    bondDetail?.nseSymbol?.takeIf { it.isNotEmpty() }?.let {
                        subtitle.add("NSE: ${bondDetail?.nseSymbol}")
                    }
                    bondDetail?.isin?.takeIf { it.isNotEmpty() }?.let {
                        subtitle.add("ISIN: ${bondDetail?.isin}")
                    }

                    // Money fields are formatted with roundOff on, missing text fields become
                    // "NA", and a missing score becomes 0.
                    detailState.value = UiState.Success(
                        BondDetailUiState.PortfolioTitle(
                            name = bondDetail?.displayName ?: "NA",
                            tags = subtitle,
                            rating = bondDetail?.creditRating ?: "NA",
                            score = bondDetail?.score?.toFloat() ?: 0.0F,
                            id = bondDetail?.isin ?: "NA",
                            yearlyInterest = overview?.netgain?.let {
                                // Net gain is shown as the yearly interest figure.
                                formatIndianNumber(it, roundOff = true)
                            } ?: "NA",
                            investedValue = overview?.investedAmount?.let {
                                formatIndianNumber(it, roundOff = true)
                            } ?: "NA",
                            units = overview?.units?.toString() ?: "NA",
                            currentValue = overview?.currentValue?.let {
                                formatIndianNumber(it, roundOff = true)
                            } ?: "NA",
                        )
                    )
                }
                // Reads bond from the payload, not the stored field, and needs no overview, so a
                // response with a bond but no overview emits only the list.
                portfolioData.bond?.let { bond ->
                    val exploreData = mutableListOf<ExploreBondDetailItem>()

                    // Basic information
                    exploreData.add(
                        ExploreBondDetailItem.Subtitle(
                            title = "Basic information",
                            showAction = false
                        )
                    )

                    // YTM gets a "%" suffix, and face value is formatted without rounding and then
                    // passed through cleanNumberSuffix. lastTradeDate stays null rather than "NA"
                    // when missing, and the timestamp is converted to Double before parsing.
                    exploreData.add(
                        ExploreBondDetailItem.BasicInformation(
                            currentYtm = bond.currentYtm?.let { "$it%" } ?: "NA",
                            faceValue = bond.faceValue?.let {
                                formatIndianNumber(it, roundOff = false)
                                    .cleanNumberSuffix()
                            } ?: "NA",
                            lastTradeDate = bond.lastTradedOn?.let {
                                "(Last traded on ${
                                    DateUtils.formatDate(
                                        DateUtils.parseTimestamp(it.toDouble())
                                    )
                                })"
                            }
                        )
                    )

                    // Bond details
                    exploreData.add(
                        ExploreBondDetailItem.Subtitle(
                            title = "Bond details",
                            showAction = false
                        )
                    )

                    // Each description defaults to an empty string rather than "NA", and
                    // displayCalculator defaults to false.
                    exploreData.add(
                        ExploreBondDetailItem.BondInvestmentDetails(
                            natureOfBonds = bond.natureOfBond ?: "NA",
                            natureOfBondsDescription = bond.fieldDescription?.natureOfBond.orEmpty(),
                            couponRate = bond.coupon?.let {
                                // Exactly 0.0 shows "Zero coupon"; 7.5, for example, shows "7.5%".
                                if (it == 0.0) "Zero coupon" else "$it%"
                            } ?: "NA",
                            couponRateDescription = bond.fieldDescription?.coupon.orEmpty(),
                            tenure = bond.getTimeTillMaturity(),
                            tenureDescription = bond.fieldDescription?.timeTillMaturity.orEmpty(),
                            couponStructure = bond.couponStructure?.toString() ?: "NA",
                            couponStructureDescription = bond.fieldDescription?.couponStructure.orEmpty(),
                            paymentTerm = bond.frequency?.let {
                                // Payment frequency is shown with each word capitalised.
                                it.capitalizeWords()
                            } ?: "NA",
                            paymentTermDescription = bond.fieldDescription?.frequency.orEmpty(),
                            nextPaymentDate = bond.nextPaymentOn?.let {
                                // nextPaymentOn and issueDate go to parseTimestamp as they are,
                                // while lastTradedOn and maturityDate are converted to Double
                                // first.
                                DateUtils.formatDate(
                                    DateUtils.parseTimestamp(it)
                                )
                            } ?: "NA",
                            nextPaymentDateDescription = bond.fieldDescription?.nextPaymentOn.orEmpty(),
                            issueDate = bond.issueDate?.let {
                                DateUtils.formatDate(
                                    DateUtils.parseTimestamp(it)
                                )
                            } ?: "NA",
                            issueDateDescription = bond.fieldDescription?.issueDate.orEmpty(),
                            maturityDate = bond.maturityDate?.let {
                                // A missing maturity date is shown as "Perpetual", not "NA".
                                DateUtils.formatDate(
                                    DateUtils.parseTimestamp(it.toDouble())
                                )
                            } ?: "Perpetual",
                            maturityDateDescription = bond.fieldDescription?.maturityDate.orEmpty(),
                            displayCalculator = bond.displayCalculator ?: false,
                        )
                    )

                    // Call & put details
                    exploreData.add(
                        ExploreBondDetailItem.Subtitle(
                            title = "Call & Put details",
                            showAction = false
                        )
                    )

                    // Missing call or put text shows "N.A", which differs from the "NA" used
                    // elsewhere.
                    exploreData.add(
                        ExploreBondDetailItem.CallAndPutDescription(
                            callDescription = bond.callOption ?: "N.A",
                            putDescription = bond.putOption ?: "N.A",
                        )
                    )

                    //Parent company details
                    bond.companyInfo?.let { info ->
                        info.name?.let { companyName ->
                            exploreData.add(
                                ExploreBondDetailItem.Subtitle(
                                    title = "Parent company details",
                                    showAction = false
                                )
                            )

                            // The parent section, header and row, is added only when both
                            // companyInfo and its name are present; totalBondIssued is
                            // interpolated as it is, followed by " bonds".
                            exploreData.add(
                                ExploreBondDetailItem.ParentInfo(
                                    parentCompany = companyName.capitalizeWords(),
                                    totalBonds = "${info.totalBondIssued} bonds"
                                )
                            )
                        }
                    }

                    // Similar bonds details
                    val similarBondItems = bond.similarBonds.orEmpty()

                    // The whole similar-bonds section, header included, is left out when the list
                    // is null or empty. This header is the only one with showAction true.
                    if (similarBondItems.isNotEmpty()) {
                        exploreData.add(
                            ExploreBondDetailItem.Subtitle(
                                title = "Similar bonds",
                                showAction = true
                            )
                        )

                        // Null entries are skipped one by one, and the remaining entries keep
                        // their order.
                        similarBondItems.forEach { similarBond ->
                            similarBond?.let {
                                // Each row defaults missing text to "NA" and a missing score to 0.
                                // It formats coupon and face value the same way as the main bond,
                                // and leaves lastTradeDate null when absent.
                                exploreData.add(
                                    ExploreBondDetailItem.SimilarBond(
                                        isin = it.isin ?: "NA",
                                        name = it.displayName ?: "NA",
                                        rating = it.creditRating ?: "NA",
                                        score = it.score?.toFloat() ?: 0.0F,
                                        currentYtm = it.coupon?.let { coup ->
                                            if (coup == 0.0) "Zero coupon" else "$coup%"
                                        } ?: "NA",
                                        faceValue = it.faceValue?.let { face ->
                                            formatIndianNumber(face, roundOff = false).cleanNumberSuffix()
                                        } ?: "NA",
                                        lastTradeDate = it.lastTradedOn?.let { time ->
                                            "(Last traded on ${
                                                DateUtils.formatDate(
                                                    DateUtils.parseTimestamp(
                                                        time.toDouble()
                                                    )
                                                )
                                            })"
                                        },
                                        timeTillMaturity = it.timeTillMaturity,
                                    )
                                )
                            }
                        }
                    }

                    // This replaces the title state set above, so after a success with a bond the
                    // final state is always BondDetailList.
                    detailState.value = UiState.Success(
                        BondDetailUiState.BondDetailList(
                            list = exploreData
                        )
                    )
                }
            }
        }

        is Result.Error -> {
            // Only the error's message reaches the UI.
            detailState.value = UiState.Failure(result.error.message)
        }
        else -> {}
    }
}
