/*
 * Empty marker interface; HiltBaseFragmentA casts its generated component to it.
 */
package app.account.ui;

public interface ComponentHolder {

}
