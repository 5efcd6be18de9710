/*
 * Outcome of one authentication step: skipped, successful or failed.
 */
package de.zalvenex.emrtd

enum class EMRTDResultState {
    SKIPPED, SUCCESSFUL, FAILED
}
