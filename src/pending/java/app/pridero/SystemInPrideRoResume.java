/*
 * Holds what PrideRoProcessor.processSystemInSystem keeps between entries: a
 * PlaySystemInSystemValue, a PrideRoRequestV3, a TicketModel and an int count, none of which this
 * class sets itself. invokeSuspend stores the incoming value, marks label and re-enters
 * processSystemInSystem with null and this object.
 */
package app.pridero;

import be.evvaria.meridianbet.core.api.dto.request.PrideRoRequestV3;
import be.evvaria.meridianbet.core.room.model.TicketModel;
import be.evvaria.meridianbet.core.usecase.model.PlaySystemInSystemValue;

import z00.c_2;

public final class SystemInPrideRoResume extends c_2 {
      public final PrideRoProcessor owner;
      public Object result;
      public int label;
      public PlaySystemInSystemValue value;
      public PrideRoRequestV3 request;
      public TicketModel ticket;
      /**
       * Starts at 0 and is changed only outside this class.
       */
      public int count;

      public SystemInPrideRoResume(PrideRoProcessor owner, c_2 completion) {
            super(completion);
            this.owner = owner;
      }

      @Override
      public final Object invokeSuspend(Object value) {
            this.result = value;
            this.label |= Integer.MIN_VALUE;
            return this.owner.processSystemInSystem(null, this);
      }

}
