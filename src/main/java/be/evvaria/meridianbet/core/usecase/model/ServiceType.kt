/*
 * Two-valued enum naming either the HUAWEI or the FIREBASE service.
 */
package be.evvaria.meridianbet.core.usecase.model

enum class ServiceType {
    HUAWEI,
    FIREBASE
}
