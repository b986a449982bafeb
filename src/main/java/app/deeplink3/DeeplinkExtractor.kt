/*
 * Contract for parsing a link, then reading its path, query and outcome.
 */
package app.deeplink3

interface DeeplinkExtractor  {

    fun getPath(): String?
    fun getUrl(): String
    fun parseUrl(url:String)
    fun getResult(): ExtractionResult?
    fun getQueryParams():HashMap<String,String>

}
