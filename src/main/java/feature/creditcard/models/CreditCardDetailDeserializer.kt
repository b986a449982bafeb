/*
 * Turns the page's mixed items JSON array into one flat list for the credit card detail screen.
 * Each element carries a type string and a data object. A non-empty header in data first adds a
 * title row; the type then either adds a parsed response object as is or builds one view item per
 * entry. Elements are handled one at a time, so a failure on one is reported and skipped while the
 * rest still appear, in array order.
 */
package feature.creditcard.models

import app.creditcard.TopCategoriesResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import creditcard.cta.CreditCardCenterCtaViewItem
import creditcard.cta.CreditCardDetailInfoCardViewItem
import creditcard.cta.CreditCardDetailMarkPaidViewItem
import creditcard.cta.CreditCardDetailTitleViewItem
import crash.CrashReporter
import java.lang.reflect.Type

class CreditCardDetailDeserializer : JsonDeserializer<List<Any>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<Any> {
        val listOfItems: MutableList<Any> = mutableListOf()
        // asJsonArray sits outside the per-element try, so a non-array value fails the whole call
        // instead of giving an empty list.
        json.asJsonArray.forEach { jsonElement ->
            try {
                // A non-object element throws here and is caught below; a missing type matches no
                // branch, so only a header row, if any, is added.
                val jsonObject = jsonElement?.asJsonObject
                val type = jsonObject?.get("type")?.asString
                val jsonData =
                    jsonObject?.get("data")?.asJsonObject

                // The header row is added before the element's own rows, so it sits directly above
                // them; an empty header adds nothing.
                jsonData?.get("header")?.asString?.let { headerTitle ->
                    if (headerTitle.isNotEmpty()) {
                        listOfItems.add(
                            // The title row has a top margin but no bottom one; the 16 above
                            // the header is kept.
                            CreditCardDetailTitleViewItem(
                                title = headerTitle,
                                topMargin = 16,
                            )
                        )
                    }
                }

                // A type string not listed here adds nothing beyond its header row.
                when (type) {
                    "top_categories" -> {
                        val topCategories = context
                            .deserialize<TopCategoriesResponse>(
                                jsonData,
                                TopCategoriesResponse::class.java
                            )
                        listOfItems.add(topCategories)
                    }
                    "cc_due_paid" -> {
                        val dueOrPaidModels = context.deserialize<CCDuePaidResponse>(
                            jsonData,
                            CCDuePaidResponse::class.java
                        )

                        // Each due/paid entry becomes its own mark-paid row; a null items list
                        // adds no rows, and null text fields become empty strings.
                        dueOrPaidModels.items?.forEach { model ->
                            listOfItems.add(
                                CreditCardDetailMarkPaidViewItem(
                                    title = model.title1.orEmpty(),
                                    subTitle = model.subtitle1.orEmpty(),
                                    cta = model.cta
                                )
                            )
                        }
                    }
                    "cc_hidden_charges_banner" -> {
                        val hiddenChargesResponse = context.deserialize<HiddenChargesResponse>(
                            jsonData,
                            HiddenChargesResponse::class.java
                        )
                        listOfItems.add(hiddenChargesResponse)
                    }
                    "cc_customerSupport_banner" -> {
                        val customerSupportBanner = context.deserialize<CustomerSupportBanner>(
                            jsonData,
                            CustomerSupportBanner::class.java
                        )
                        listOfItems.add(customerSupportBanner)
                    }
                    "cc_reward_points" -> {
                        val data = context.deserialize<CreditCardTransactions>(
                            jsonData,
                            CreditCardTransactions::class.java
                        )

                        // Reward points reuse the info card row with no CTA, no arrow and an empty
                        // third value; the two trailing 10s are passed by position.
                        data.items?.forEach { model ->
                            listOfItems.add(
                                CreditCardDetailInfoCardViewItem(
                                    logo = model.logo?.png.orEmpty(),
                                    title = model.title1.orEmpty(),
                                    cardInfoSubTitle = model.subtitle1.orEmpty(),
                                    cardInfoValue = model.title2.orEmpty(),
                                    cardInfoSubvalue = model.subtitle2.orEmpty(),
                                    cardInfoValueTwo = "",
                                    cta = null,
                                    isRightArrowVisible = false,
                                    10,
                                    10
                                )
                            )
                        }
                    }
                    "cc_transactions" -> {
                        val transactions = context.deserialize<CreditCardTransactions>(
                            jsonData,
                            CreditCardTransactions::class.java
                        )

                        // Builds the same info card rows as reward points, plus two more
                        // positional arguments, "Subtitle1" and true.
                        transactions.items?.forEach { model ->
                            listOfItems.add(
                                CreditCardDetailInfoCardViewItem(
                                    logo = model.logo?.png.orEmpty(),
                                    title = model.title1.orEmpty(),
                                    cardInfoSubTitle = model.subtitle1.orEmpty(),
                                    cardInfoValue = model.title2.orEmpty(),
                                    cardInfoSubvalue = model.subtitle2.orEmpty(),
                                    cardInfoValueTwo = "",
                                    cta = null,
                                    isRightArrowVisible = false,
                                    10,
                                    10,
                                    "Subtitle1",
                                    true
                                )
                            )
                        }

                        val itemsSize = transactions.items?.size ?: 0

                        // The centre CTA row is added only after more than four transactions: 5
                        // items give 5 rows plus the CTA, while 4 give just 4 rows. A null items
                        // list counts as 0.
                        if (itemsSize > 4) {
                            listOfItems.add(CreditCardCenterCtaViewItem())
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception in this element, including a failed context.deserialize, is
                // wrapped and recorded rather than rethrown. Rows already added for the element,
                // such as its header, stay in the list.
                CrashReporter.instance()
                    .record(IllegalArgumentException("Credit Card Detail response contract parsing -- $e"))
            }
        }

        // The result may be empty but is never null; it mixes view items with raw response
        // objects, hence the Any element type.
        return listOfItems
    }

}
