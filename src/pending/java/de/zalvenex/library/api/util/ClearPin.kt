package de.zalvenex.library.api.util

/**
 * Overwrites every slot in place with -1, so the PIN digits stay out of memory; an empty array is
 * left unchanged.
 */
internal fun IntArray.clearPinArray() {

    for ( i in indices)
    {
        // overwrite the real pin value with something else
        this[i] = -1
    }
}
