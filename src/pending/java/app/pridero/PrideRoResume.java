/*
 * Keeps state for PrideRoProcessor.buildSystemRequest across entries, including a PlayPrideRoValue
 * field; invokeSuspend saves the incoming value in result, sets label's top bit and calls
 * buildSystemRequest with two nulls and this object.
 */
package app.pridero;

import be.evvaria.meridianbet.core.usecase.model.PlayPrideRoValue;

import z00.c_2;

public final class PrideRoResume extends c_2 {
      public final PrideRoProcessor owner;
      public Object result;
      public int label;
      public PlayPrideRoValue value;

      public PrideRoResume(PrideRoProcessor owner, c_2 completion) {
            super(completion);
            this.owner = owner;
      }

      @Override
      public final Object invokeSuspend(Object value) {
            this.result = value;
            this.label |= Integer.MIN_VALUE;
            return this.owner.buildSystemRequest(null, null, this);
      }

}
