/*
 * Holds a fixed one-entry list of key names in field a.
 */
package com.ironsource.environment.b

class a {

    @JvmField
    val a: List<String> =
        listOf(
            "asid"
        )
}
