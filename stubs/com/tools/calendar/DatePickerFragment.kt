// Stand-in for the maker's calendar module: Android's CalendarView.
package com.tools.calendar

import android.os.Bundle
import android.view.*
import android.widget.CalendarView
import androidx.fragment.app.Fragment

class DatePickerFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        CalendarView(inflater.context)
}
