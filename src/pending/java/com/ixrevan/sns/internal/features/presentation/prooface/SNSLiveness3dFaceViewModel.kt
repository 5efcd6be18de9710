/*
 * Hand-written flow operators: TrueMappedFlow turns each Unit event into true, and
 * ExposureUpdateFlow pairs each Boolean with one fixed CameraExposure as a
 * ViewState.ExposureUpdate. Each flow's collect subscribes to its upstream through a matching
 * collector that forwards values one at a time, so ExposureUpdateFlow(TrueMappedFlow(events),
 * exposure) emits ExposureUpdate(exposure, true) for every event.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

import com.ixrevan.sns.internal.core.presentation.camera.CameraExposure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SNSLiveness3dFaceViewModel {

    class ExposureUpdateFlow(
        private val upstream: Flow<Boolean>,
        private val exposure: CameraExposure
    ) : Flow<ViewState.ExposureUpdate> {

        override suspend fun collect(collector: FlowCollector<ViewState.ExposureUpdate>) {
            // Nothing runs until collected; each collect call subscribes to upstream afresh in the
            // caller's coroutine.
            upstream.collect(ExposureUpdateCollector(collector, exposure))
        }
    }

    class ExposureUpdateCollector(
        private val downstream: FlowCollector<ViewState.ExposureUpdate>,
        private val exposure: CameraExposure
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            // The same exposure instance is attached to every emitted update.
            downstream.emit(
                ViewState.ExposureUpdate(
                    exposure,
                    value
                )
            )
        }
    }

    class TrueMappedFlow(private val upstream: Flow<Unit>) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(TrueMappedCollector(collector))
        }
    }

    class TrueMappedCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<Unit> {

        override suspend fun emit(value: Unit) {
            // Every upstream event is forwarded as true.
            downstream.emit(true)
        }
    }
}
