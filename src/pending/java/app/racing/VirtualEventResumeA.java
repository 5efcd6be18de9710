/*
 * Carries NextEventFinder.nextEvent's state between entries: a boxed Long eventId that starts null
 * and a VirtualEventModel. invokeSuspend keeps the incoming value, sets label's top bit and
 * re-calls nextEvent with null and this.
 */
package app.racing;

import be.evvaria.meridianbet.core.room.model.VirtualEventModel;

import z00.c_2;

public final class VirtualEventResumeA extends c_2 {
      public final NextEventFinder owner;
      public Object result;
      public int label;
      public Long eventId;
      public VirtualEventModel event;

      public VirtualEventResumeA(NextEventFinder owner, c_2 completion) {
            super(completion);
            this.owner = owner;
      }

      @Override
      public final Object invokeSuspend(Object value) {
            this.result = value;
            this.label |= Integer.MIN_VALUE;
            return this.owner.nextEvent(null, this);
      }

}
