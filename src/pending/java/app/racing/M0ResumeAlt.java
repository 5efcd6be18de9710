/*
 * Holds a SessionBase alongside result and label for UseCaseHandler.runBackgroundTask;
 * invokeSuspend stores the incoming value, flags label and passes this object back to
 * runBackgroundTask as its only argument.
 */
package app.racing;

import app.result.SessionBase;

import app.ticket.UseCaseHandler;

import z00.c_2;

public final class M0ResumeAlt extends c_2 {
      public final UseCaseHandler owner;
      public Object result;
      public int label;
      public SessionBase value;

      public M0ResumeAlt(UseCaseHandler owner, c_2 completion) {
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
