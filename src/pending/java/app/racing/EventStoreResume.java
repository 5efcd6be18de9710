/*
 * Keeps RacingLoader.waitForNextRace's state, including a long eventId that defaults to 0;
 * invokeSuspend stores the incoming value, sets label's top bit and re-calls waitForNextRace with
 * null and this.
 */
package app.racing;

import z00.c_2;

public final class EventStoreResume extends c_2 {
      public final RacingLoader owner;
      public Object result;
      public int label;
      public long eventId;

      public EventStoreResume(RacingLoader owner, c_2 completion) {
            super(completion);
            this.owner = owner;
      }

      @Override
      public final Object invokeSuspend(Object value) {
            this.result = value;
            this.label |= Integer.MIN_VALUE;
            return this.owner.waitForNextRace(null, this);
      }

}
