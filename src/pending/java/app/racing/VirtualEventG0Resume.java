package app.racing;

import app.ticket.UseCaseHandler;

import z00.c_2;

public final class VirtualEventG0Resume extends c_2 {
      public final UseCaseHandler owner;
      public Object result;
      public int label;

      public VirtualEventG0Resume(UseCaseHandler owner, c_2 completion) {
            super(completion);
            this.owner = owner;
      }

      /**
       * Stores the resumed value, flags label's top bit, and hands this object back to
       * setGalveBexSelections with a null argument.
       */
      @Override
      public final Object invokeSuspend(Object value) {
            this.result = value;
            this.label |= Integer.MIN_VALUE;
            return this.owner.setGalveBexSelections(null, this);
      }

}
