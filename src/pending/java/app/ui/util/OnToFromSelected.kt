package app.ui.util

import com.google.android.gms.internal.measurement.n5_2

import java.util.Date

data class OnToFromSelected(
    val date: Date
) : n5_2()
