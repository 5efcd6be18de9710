/*
 * Builds two lookup tables, indexed by constant position, that turn AccountAction and
 * UnicoVerificationStatus constants into switch case numbers; positions without an entry read 0.
 */
package app.account2;

import listing.EntryList;

import verification.AccountAction;
import verification.UnicoVerificationStatus;

public abstract class EnumMappings {
   public static final int[] $EnumSwitchMapping$0;
   public static final int[] $EnumSwitchMapping$1;

   static {
      // each entry is guarded against constants missing at runtime
      int[] actionMapping = new int[AccountAction.values().length];
      try {
         EntryList check = AccountAction.entries;
         actionMapping[0] = 1;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = actionMapping;
      // Positions 1 to 3 map to cases 1 to 3, while position 0 gets no entry and reads 0, unlike
      // ComplianceEnumMappings, which gives it case 3.
      int[] statusMapping = new int[UnicoVerificationStatus.values().length];
      try {
         EntryList check = UnicoVerificationStatus.entries;
         statusMapping[1] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         EntryList check = UnicoVerificationStatus.entries;
         statusMapping[2] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         EntryList check = UnicoVerificationStatus.entries;
         statusMapping[3] = 3;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$1 = statusMapping;
   }
}
