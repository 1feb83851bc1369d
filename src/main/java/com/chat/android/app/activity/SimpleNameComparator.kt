/*
 * Orders maps by their "simpleName" entry with case-sensitive String ordering; a missing entry in
 * either map throws at the !!.
 */
package com.chat.android.app.activity

import java.util.Comparator
import java.util.HashMap

class SimpleNameComparator : Comparator<HashMap<String?, String?>> {

    override fun compare(o1: HashMap<String?, String?>, o2: HashMap<String?, String?>): Int {

        return o1["simpleName"]!!.compareTo(o2["simpleName"]!!)
    }
}
