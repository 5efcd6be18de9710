/*
 * Each invoke builds a new liveData for CasinoHomeViewModel whose block is a LiveDataSourceBuilder
 * picked by kind.
 */
package app.viewmodel

import androidx.lifecycle.liveData

import kotlin.jvm.functions.Function1

class LiveDataLauncher(
    val viewModel: CasinoHomeViewModel,
    val kind: Int
) : Function1<Unit, Any?> {
    override fun invoke(p1: Unit): Any? {
        // Kind 0 uses builder 2 and kind 1 uses builder 0; any other kind uses builder 1.
        return when (kind) {
            0 -> liveData(block = LiveDataSourceBuilder(2, viewModel))
            1 -> liveData(block = LiveDataSourceBuilder(0, viewModel))
            else -> liveData(block = LiveDataSourceBuilder(1, viewModel))
        }
    }
}
