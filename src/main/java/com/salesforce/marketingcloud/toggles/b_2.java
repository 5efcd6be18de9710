/*
 * Declares an empty interface that is restricted to the library scope.
 */
package com.salesforce.marketingcloud.toggles;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
interface b_2 {
}
