/*
 * Handles the two buttons of the email-chat dialog by dismissing it, sliding up the activity's
 * emailgmail panel and wiring that panel's emai1send and gmailsend views to send the chat history
 * through EmailChatHistoryUtils. Both buttons build the same id from the current user and
 * ChatPageActivity.to, adding a "-g" suffix for group chats, and pick a type of "group" or
 * "single". The third argument to send records which dialog button was pressed (true for
 * positive), the fourth which send view was tapped (true for gmailsend). Each send hides the panel
 * again. Setting the click listeners replaces any set earlier, so the last dialog button pressed
 * decides the flags.
 */
package com.chat.android.app.activity

import android.app.ProgressDialog
import android.view.View
import android.view.animation.AnimationUtils

import com.chat.android.R
import com.chat.android.app.dialog.CustomAlertDialog
import com.chat.android.app.utils.EmailChatHistoryUtils

import java.util.Timer
import java.util.TimerTask

class EmailChatDialogListener(private val dialog: CustomAlertDialog, private val activity: ChatPageActivity) : CustomAlertDialog.OnCustomDialogCloseListener {

    override fun onPositiveButtonClick() {

        dialog.dismiss()

        // Indeterminate progress dialog with an empty title; it is dismissed directly after the
        // panel animation is set and again by the timer below.
        val mDialog = ProgressDialog.show(activity,
                "",
                activity.resources.getString(R.string.loading_please_wait_dots),
                true)

        // Closes the progress dialog after a short delay
        val timer = Timer()
        // java.util.Timer runs the task on its own background thread after 2500 ms; cancelling
        // inside run lets that thread end.
        timer.schedule(object : TimerTask() {

            override fun run() {

                mDialog.dismiss()
                timer.cancel()
            }
        }, 2500)

        activity.emailgmail!!.visibility = View.VISIBLE
        val bottomUp = AnimationUtils.loadAnimation(activity.applicationContext, R.anim.bottom_up)
        activity.emailgmail!!.animation = bottomUp

        mDialog.dismiss()

        activity.emai1send!!.setOnClickListener {

            // Only the positive path sets this flag; the negative path leaves it as it was.
            activity.gmailintent = false

            val toEmailChat: String
            val type: String
            if (ChatPageActivity.isGroupChat) {

                // Example: user "a" chatting in group "b" gives "a-b-g"; a single chat gives
                // "a-b".
                toEmailChat = activity.mCurrentUserId + "-" + ChatPageActivity.to + "-g"
                type = "group"
            } else {

                toEmailChat = activity.mCurrentUserId + "-" + ChatPageActivity.to
                type = "single"
            }

            // Arguments three and four are true, false: positive button, plain email view.
            EmailChatHistoryUtils(activity).send(toEmailChat, activity.user_name!!.text.toString(), true, false, type)

            activity.emailgmail!!.visibility = View.GONE
        }

        activity.gmailsend!!.setOnClickListener {

            activity.gmailintent = true

            val toEmailChat: String
            val type: String
            if (ChatPageActivity.isGroupChat) {

                toEmailChat = activity.mCurrentUserId + "-" + ChatPageActivity.to + "-g"
                type = "group"
            } else {

                toEmailChat = activity.mCurrentUserId + "-" + ChatPageActivity.to
                type = "single"
            }

            // true, true: positive button, gmailsend view.
            EmailChatHistoryUtils(activity).send(toEmailChat, activity.user_name!!.text.toString(), true, true, type)

            activity.emailgmail!!.visibility = View.GONE
        }
    }

    override fun onNegativeButtonClick() {

        dialog.dismiss()

        activity.emailgmail!!.visibility = View.VISIBLE

        val mDialog = ProgressDialog.show(activity,
                "",
                activity.resources.getString(R.string.loading_please_wait_dots),
                true)

        val bottomUp = AnimationUtils.loadAnimation(activity.applicationContext, R.anim.bottom_up)
        activity.emailgmail!!.animation = bottomUp

        mDialog.dismiss()

        activity.emai1send!!.setOnClickListener {

            val toEmailChat: String
            val type: String
            if (ChatPageActivity.isGroupChat) {

                toEmailChat = activity.mCurrentUserId + "-" + ChatPageActivity.to + "-g"
                type = "group"
            } else {

                toEmailChat = activity.mCurrentUserId + "-" + ChatPageActivity.to
                type = "single"
            }

            // false, false: negative button, plain email view.
            EmailChatHistoryUtils(activity).send(toEmailChat, activity.user_name!!.text.toString(), false, false, type)

            activity.emailgmail!!.visibility = View.GONE
        }

        activity.gmailsend!!.setOnClickListener {

            val toEmailChat: String
            val type: String
            if (ChatPageActivity.isGroupChat) {

                toEmailChat = activity.mCurrentUserId + "-" + ChatPageActivity.to + "-g"
                type = "group"
            } else{

                toEmailChat = activity.mCurrentUserId + "-" + ChatPageActivity.to
                type = "single"
            }

            // false, true: negative button, gmailsend view.
            EmailChatHistoryUtils(activity).send(toEmailChat, activity.user_name!!.text.toString(), false, true, type)

            activity.emailgmail!!.visibility = View.GONE
        }
    }
}
