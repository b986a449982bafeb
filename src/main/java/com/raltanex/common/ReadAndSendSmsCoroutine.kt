package com.raltanex.common

import android.content.ContentResolver
import android.provider.Telephony
import com.raltanex.core.BaseApplication
import crash.CrashReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the inbox messages the web page asked for through fetchSms and hands them to the page's
 * onSmsFetched(). [smsDomain] is the page's JSON config ([WebViewFragment.WebBridgeSmsConfig]):
 * "minutes" limits the messages to those received in the last minutes, "number" caps how many are
 * read (newest first). Without a limit the whole inbox is read.
 */
suspend fun readAndSendSms(
    smsDomain: String,
    contentResolver: ContentResolver,
    fragment: WebViewFragment,
    permissionAsked: Boolean
) {
    val jsonParser = BaseApplication.jsonParser
    val config = jsonParser.parseObject(WebViewFragment.WebBridgeSmsConfig::class.java, smsDomain)
    val result = try {
        val smsList = ArrayList<WebViewFragment.WebBridgeSms>()
        val minutes = config?.minutes
        val selection = if (minutes != null) "date >= ?" else null
        val selectionArgs = if (minutes != null) {
            arrayOf((System.currentTimeMillis() - minutes * 60_000L).toString())
        } else {
            null
        }
        val limit = config?.number
        val sortOrder = if (limit != null) "date DESC LIMIT $limit" else "date DESC"
        contentResolver.query(
            Telephony.Sms.Inbox.CONTENT_URI,
            arrayOf(
                Telephony.Sms.Inbox.ADDRESS,
                Telephony.Sms.Inbox.BODY,
                Telephony.Sms.Inbox.DATE,
            ),
            selection,
            selectionArgs,
            sortOrder
        )?.use {
            while (it.moveToNext()) {
                val sender = it.getString(it.getColumnIndexOrThrow(Telephony.Sms.Inbox.ADDRESS))
                val body = it.getString(it.getColumnIndexOrThrow(Telephony.Sms.Inbox.BODY))
                val date = it.getLong(it.getColumnIndexOrThrow(Telephony.Sms.Inbox.DATE))
                smsList += WebViewFragment.WebBridgeSms(body, sender, date)
            }
        }
        jsonParser.toJson(mapOf("smsList" to smsList, "permissionAsked" to permissionAsked))
    } catch (e: Exception) {
        CrashReporter.getInstance().logException(IllegalArgumentException("sms fetch exception -- $e"))
        jsonParser.toJson(mapOf("reason" to "Failure: $e", "permissionAsked" to permissionAsked))
    }
    withContext(Dispatchers.Main) {
        if (fragment.isDead) return@withContext
        fragment.binding?.webView?.loadUrl("javascript:onSmsFetched('${result.orEmpty()}')")
    }
}
