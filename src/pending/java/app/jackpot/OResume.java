/*
 * Saves state for CasinoDataSource.updateExpanseJackpotChannel between entries, including an
 * UpdateExpanseJackpotChannelValue; invokeSuspend records the incoming value, sets label's sign
 * bit and re-calls that method with this object.
 */
package app.jackpot;

import be.evvaria.meridianbet.core.usecase.model.UpdateExpanseJackpotChannelValue;

import app.casino.repository.CasinoDataSource;

import z00.c_2;

public final class OResume extends c_2 {
      /**
       * This class never assigns it, so it starts as null.
       */
      public UpdateExpanseJackpotChannelValue value;
      public final CasinoDataSource owner;
      public Object result;
      public int label;

      public OResume(CasinoDataSource owner, c_2 completion) {
            super(completion);
            this.owner = owner;
      }

      @Override
      public final Object invokeSuspend(Object value) {
            this.result = value;
            this.label |= Integer.MIN_VALUE;
            return this.owner.updateExpanseJackpotChannel(null, this);
      }

}
