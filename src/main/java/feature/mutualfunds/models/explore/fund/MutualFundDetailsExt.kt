/*
 * Converts a MutualFundDetails into the Fund model used by explore code, filling any field the
 * details lack with a fixed default. The JvmName annotation makes Java callers see this top-level
 * function in a class named MutualFundDetailsKt.
 */
@file:JvmName("MutualFundDetailsKt")

package feature.mutualfunds.models.explore.fund

import feature.mutualfunds.models.explore.Fund
import feature.mutualfunds.models.explore.Returns

/**
 * Several arguments are passed by position, so each must stay in its slot of Fund's parameter
 * list. Missing returns and sip amounts become 0.0, takeCheque defaults to true, and takeInvestNow
 * and hasSipDetails are true only when investNow or sipDetails is non-null.
 */
fun MutualFundDetails.toFund() = Fund(
    investNow = investNow,
    sipDetails = sipDetails,
    0.0,
    0.0,
    returns = Returns(0.0, 0.0, 0.0),
    category = fundInfo.category,
    categoryId = fundInfo.categoryId,
    expenseRatio = fundAddInfo?.expenseRatio,
    fundType = fundInfo.fundType,
    id = fundInfo.id,
    inceptionDate = fundInfo.inceptionDate,
    false,
    false,
    false,
    takeInvestNow = investNow != null,
    minimumInitial = fundInfo.purchaseDetails?.lumpsum?.minimumInitial,
    minimumInitialMultiple = fundInfo.purchaseDetails?.lumpsum?.minimumInitialMultiple,
    mstarId = fundInfo.mstarId,
    name = fundInfo.name,
    nav = nav.nav,
    planType = fundInfo.planType,
    projectedReturns = projectedReturns,
    0.0,
    rating = fundInfo.rating,
    Returns(
        threeYear = returns?.threeYear ?: 0.0,
        fiveYear = returns?.fiveYear ?: 0.0,
        oneYear = returns?.oneYear ?: 0.0
    ),
    riskRating = fundInfo.risk,
    scores = scores,
    hasSipDetails = sipDetails != null,
    sipMinInstallmentAmount = sipDetails?.sipMinInstallmentAmount ?: 0.0,
    sipMultiplierAmount = sipDetails?.sipMultiplierAmount ?: 0.0,
    irSensitivityLevel = tagIRSensitivity,
    takeCheque = fundInfo.takeCheque ?: true,
    0,
    investedAmount = 0.0,
    currentAmount = 0.0,
    position = -1,
    deeplink = "",
    stpNavlink = fundInfo.stpNavlink,
)
