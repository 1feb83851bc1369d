/*
 * Orders chat messages by their ts field parsed as a long, oldest first; if parsing yields null
 * for either item, the !! throws.
 */
package com.chat.android.app.activity

import com.chat.android.app.utils.AppUtils
import com.chat.android.core.model.MessageItemChat

import java.util.Comparator

class MsgTsComparator : Comparator<MessageItemChat?> {

    override fun compare(o1: MessageItemChat?, o2: MessageItemChat?): Int {

        val time1 = AppUtils.parseLong(o1?.ts)
        val time2 = AppUtils.parseLong(o2?.ts)

        return time1!!.compareTo(time2!!)
    }
}
