/*
 * Lets VirtualEventSaver.saveVirtualEvents be entered again: invokeSuspend records the incoming
 * value in result, ORs Integer.MIN_VALUE into label and re-calls the method with null and this.
 */
package app.racing;

import z00.c_2;

public final class TicketActionsPResume extends c_2 {
      public final VirtualEventSaver owner;
      public Object result;
      public int label;

      public TicketActionsPResume(VirtualEventSaver owner, c_2 completion) {
            super(completion);
            this.owner = owner;
      }

      @Override
      public final Object invokeSuspend(Object value) {
            this.result = value;
            this.label |= Integer.MIN_VALUE;
            return this.owner.saveVirtualEvents(null, this);
      }

}
