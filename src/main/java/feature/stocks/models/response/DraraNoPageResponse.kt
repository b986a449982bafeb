/*
 * Outermost level of the chain from data to contentSection to widgetList.
 */
package feature.stocks.models.response

data class DraraNoPageResponse(val data : DraraNoPageData?,
                                    )
