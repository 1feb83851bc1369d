/*
 * Closes the internet alert dialog on either button; neither choice triggers any further action.
 */
package com.chat.android.app.activity

import com.chat.android.app.dialog.CustomAlertDialog

class InternetAlertDialogListener(private val dialog: CustomAlertDialog) : CustomAlertDialog.OnCustomDialogCloseListener {

    override fun onPositiveButtonClick() {

        dialog.dismiss()
    }

    override fun onNegativeButtonClick() {

        dialog.dismiss()
    }
}
