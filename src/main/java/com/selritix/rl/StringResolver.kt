/*
 * Maps every string to itself: resolve returns its argument unchanged.
 */
package com.selritix.rl

object StringResolver {
    fun resolve(value: String): String = value
}
