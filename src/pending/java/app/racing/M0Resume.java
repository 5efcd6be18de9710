/*
 * Re-enters UseCaseHandler.runBackgroundTask: invokeSuspend puts the incoming value in result,
 * sets bit 31 of label and hands this object back as the method's only argument.
 */
package app.racing;

import app.ticket.UseCaseHandler;

import z00.c_2;

public final class M0Resume extends c_2 {
      public final UseCaseHandler owner;
      public Object result;
      public int label;

      public M0Resume(UseCaseHandler owner, c_2 completion) {
            super(completion);
            this.owner = owner;
      }

      @Override
      public final Object invokeSuspend(Object value) {
            this.result = value;
            this.label |= Integer.MIN_VALUE;
            return this.owner.runBackgroundTask(this);
      }

}
