/*
 * Lists option flags as bits (None 0, Enabled 1, RequireConfirm 2), and parseOptions turns a Long
 * bitmask into the set of enabled options.
 */
package com.facebook.internal

import java.util.EnumSet

enum class o000O00(val value: Long) {
    None(0x0),

    Enabled(0x1),

    RequireConfirm(0x2);

    companion object {
        private val ALL = EnumSet.allOf(o000O00::class.java)

        /** Returns the options whose bits are set in [bitmask]. */
        @JvmStatic
        fun parseOptions(bitmask: Long): EnumSet<o000O00> {
            val set = EnumSet.noneOf(
                o000O00::class.java
            )
            for (option in ALL) {
                // None never matches because its value is 0; mask 3 yields {Enabled,
                // RequireConfirm}, and mask 0 yields an empty set.
                if (option.value and bitmask != 0L) {
                    set.add(option)
                }
            }
            return set
        }
    }
}
