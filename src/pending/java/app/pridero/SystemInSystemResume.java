/*
 * Backs PrideRoProcessor.buildSystemInSystemRequest when it is called again: invokeSuspend records
 * the incoming value and sets label's sign bit before passing this object as the third argument
 * after two nulls.
 */
package app.pridero;

import be.evvaria.meridianbet.core.usecase.model.PlaySystemInSystemValue;

import z00.c_2;

public final class SystemInSystemResume extends c_2 {
      public final PrideRoProcessor owner;
      public Object result;
      public int label;
      /**
       * Left null by this class.
       */
      public PlaySystemInSystemValue request;

      public SystemInSystemResume(PrideRoProcessor owner, c_2 completion) {
            super(completion);
            this.owner = owner;
      }

      @Override
      public final Object invokeSuspend(Object value) {
            this.result = value;
            this.label |= Integer.MIN_VALUE;
            return this.owner.buildSystemInSystemRequest(null, null, this);
      }

}
