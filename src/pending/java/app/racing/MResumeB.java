/*
 * Keeps state for VirtualEventSyncer.syncEvents, including a SessionBase this class leaves null;
 * invokeSuspend records the value it gets and re-enters syncEvents with this object.
 */
package app.racing;

import app.result.SessionBase;

import z00.c_2;

public final class MResumeB extends c_2 {
      public final VirtualEventSyncer owner;
      public Object result;
      public int label;
      public SessionBase value;

      public MResumeB(VirtualEventSyncer owner, c_2 completion) {
            super(completion);
            this.owner = owner;
      }

      @Override
      public final Object invokeSuspend(Object value) {
            this.result = value;
            // Label 3 becomes -2147483645 here; only bit 31 changes.
            this.label |= Integer.MIN_VALUE;
            return this.owner.syncEvents(this);
      }

}
