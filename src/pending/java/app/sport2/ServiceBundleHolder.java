/*
 * Holds one ServiceBundle in a final public field set at construction, on top of OraUtils.
 */
package app.sport2;

import app.ora.util.OraUtils;
import app.storage.ServiceBundle;

public final class ServiceBundleHolder extends OraUtils {
   public final ServiceBundle client;

   public ServiceBundleHolder(ServiceBundle client) {
      super();
      this.client = client;
   }
}
