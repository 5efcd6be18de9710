/*
 * Three levels for a configurable step, with ordinals in the order shown.
 */
package de.zalvenex.emrtd

enum class EMRTDConfigOption {
	SKIP,
	OPTIONAL,
	MANDATORY,
}
