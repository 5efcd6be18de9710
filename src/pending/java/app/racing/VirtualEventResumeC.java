/*
 * Keeps a VirtualEventModel for VirtualEventSaver.getNextEventId between entries; invokeSuspend
 * saves the incoming value, marks label negative and calls getNextEventId again with null and this
 * object.
 */
package app.racing;

import be.evvaria.meridianbet.core.room.model.VirtualEventModel;

import z00.c_2;

public final class VirtualEventResumeC extends c_2 {
      public final VirtualEventSaver owner;
      public Object result;
      public int label;
      public VirtualEventModel event;

      public VirtualEventResumeC(VirtualEventSaver owner, c_2 completion) {
            super(completion);
            this.owner = owner;
      }

      @Override
      public final Object invokeSuspend(Object value) {
            this.result = value;
            this.label |= Integer.MIN_VALUE;
            return this.owner.getNextEventId(null, this);
      }

}
