/*
 * Orders TrackedDocumentSpeed items by speed ascending; any other element type throws
 * ClassCastException.
 */
package com.sdk.getidlib.helpers

class DocumentDetectorMatchTrackedDocumentsInlinedSortedByClosure<T> : Comparator<T> {
  public override fun compare(a: T, b: T): Int = compareValues((a as DocumentDetector.TrackedDocumentSpeed).speed, (b as DocumentDetector.TrackedDocumentSpeed).speed)
}
