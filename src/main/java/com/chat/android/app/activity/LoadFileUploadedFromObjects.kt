/*
 * Forwards the JSONObject argument unchanged to the chat page's loadFileUploaded.
 */
package com.chat.android.app.activity

import org.json.JSONObject

suspend fun ChatPageActivity.loadFileUploadedFromObjects(objects: JSONObject) {

    loadFileUploaded(objects)
}
