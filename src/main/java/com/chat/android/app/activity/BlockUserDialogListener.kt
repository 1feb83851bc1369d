/*
 * Dismisses the block-user confirmation dialog and, on the positive button only, calls
 * putBlockUser on the owning chat page.
 */
package com.chat.android.app.activity

import com.chat.android.app.dialog.CustomAlertDialog

class BlockUserDialogListener(private val dialog: CustomAlertDialog, private val activity: ChatPageActivity) : CustomAlertDialog.OnCustomDialogCloseListener {

    override fun onPositiveButtonClick() {

        dialog.dismiss()
        activity.putBlockUser()
    }

    override fun onNegativeButtonClick() {

        dialog.dismiss()
    }
}
