/*
 * Calls loadFromDB on whatever coroutine context the caller is already in.
 */
package com.chat.android.app.activity

suspend fun ChatPageActivity.reloadFromDb() {

    loadFromDB()
}
