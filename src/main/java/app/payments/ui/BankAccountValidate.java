/*
 * Value-style BankAccountAction that carries one boolean. Two instances are equal exactly when
 * their booleans match, and hashCode and toString are built from that single field.
 */
package app.payments.ui;

import app.util.common.CommonUtils;

public final class BankAccountValidate extends BankAccountAction {
      public final boolean value;

      /**
       * The flag is fixed at construction, and BankSheetEventHandler's id 2 accepts this action
       * without acting on it.
       */
      public BankAccountValidate(boolean value) { super();
            this.value = value;
      }

      @Override
      public final boolean equals(final Object other) {
            if (this == other) {
                  return true;
            } else if (!(other instanceof BankAccountValidate)) {
                  return false;
            } else {
                  BankAccountValidate that = (BankAccountValidate)other;
                  return this.value == that.value;
            }
      }

      @Override
      public final int hashCode() {
            return Boolean.hashCode(this.value);
      }

      @Override
      public final String toString() {
            return CommonUtils.concatWithFlag("BankAccountValidate(value=", ")", this.value);
      }
}
