/*
 * Holds one AccountFlows in a final public field set at construction, on top of OraUtils.
 */
package app.sport2;

import app.ora.util.OraUtils;
import app.storage.AccountFlows;

public final class AccountFlowsHolder extends OraUtils {
   public final AccountFlows client;

   public AccountFlowsHolder(AccountFlows client) {
      super();
      this.client = client;
   }
}
