/*
 * Lets CasinoDataSource.setExpanseJackpotChannel be re-entered: the owner is fixed at
 * construction, and invokeSuspend stores the passed value in result, makes label negative and
 * calls the method again with null and this.
 */
package app.jackpot;

import app.casino.repository.CasinoDataSource;

import z00.c_2;

public final class NResume extends c_2 {
      public final CasinoDataSource owner;
      public Object result;
      public int label;

      public NResume(CasinoDataSource owner, c_2 completion) {
            super(completion);
            this.owner = owner;
      }

      @Override
      public final Object invokeSuspend(Object value) {
            this.result = value;
            this.label |= Integer.MIN_VALUE;
            return this.owner.setExpanseJackpotChannel(null, this);
      }

}
