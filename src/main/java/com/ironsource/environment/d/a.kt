/*
 * Holds a fixed two-entry list of key names in field a.
 */
package com.ironsource.environment.d

class a {
    @JvmField
    val a: List<String> = listOf("asid", "lat")
}
