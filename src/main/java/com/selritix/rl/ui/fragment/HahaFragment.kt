/*
 * Same page and text-size method as MainFragment, with nothing overridden.
 */
package com.selritix.rl.ui.fragment

class HahaFragment : MainFragment()
