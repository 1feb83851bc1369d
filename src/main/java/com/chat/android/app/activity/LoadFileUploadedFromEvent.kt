/*
 * Passes the given JSONObject unchanged to the chat page's loadFileUploaded.
 */
package com.chat.android.app.activity

import org.json.JSONObject

suspend fun ChatPageActivity.loadFileUploadedFromEvent(jsnObj: JSONObject) {

    loadFileUploaded(jsnObj)
}
