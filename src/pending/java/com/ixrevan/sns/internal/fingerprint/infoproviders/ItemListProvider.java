/*
 * Single-method contract that supplies an untyped list of items.
 */
package com.ixrevan.sns.internal.fingerprint.infoproviders;

import java.util.List;

public interface ItemListProvider {
    List getItems();
}
