/*
 * HiltBaseFragmentA2 casts its component to this memberless type on attach.
 */
package app.account.ui;

public interface HiltFragmentComponentA {}
