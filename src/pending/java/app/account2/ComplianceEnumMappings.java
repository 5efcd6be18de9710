/*
 * Builds two lookup tables, indexed by constant position, that turn AccountAction and
 * UnicoVerificationStatus constants into switch case numbers; a position given no entry keeps the
 * array default of 0.
 */
package app.account2;

import listing.EntryList;

import verification.AccountAction;
import verification.UnicoVerificationStatus;

public abstract class ComplianceEnumMappings {
   public static final int[] $EnumSwitchMapping$0;
   public static final int[] $EnumSwitchMapping$1;

   static {
      // each entry is guarded against constants missing at runtime
      int[] actionMapping = new int[AccountAction.values().length];
      try {
         EntryList check = AccountAction.entries;
         // Only the action at position 0 gets a case, 1; every other action position reads 0.
         actionMapping[0] = 1;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = actionMapping;
      // Position 1 maps to case 1, 2 to 2, 0 to 3 and 3 to 4; for example a status at position 0
      // selects case 3.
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
         statusMapping[0] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         EntryList check = UnicoVerificationStatus.entries;
         statusMapping[3] = 4;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$1 = statusMapping;
   }
}
