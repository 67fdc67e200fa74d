/*
 * A fragment with no overrides, so it supplies no view of its own.
 */
package com.selritix.rl.ui.fragment

import androidx.fragment.app.Fragment

class VideoFragment : Fragment()
