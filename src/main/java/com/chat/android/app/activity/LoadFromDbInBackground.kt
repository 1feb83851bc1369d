/*
 * Runs loadFromDB on the IO dispatcher, suspending the caller until it finishes.
 */
package com.chat.android.app.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatPageActivity.loadFromDbInBackground() {

    withContext(Dispatchers.IO) {

        loadFromDB()
    }
}
