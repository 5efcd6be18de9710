/*
 * Saves state for JalveDorInteractor.addVirtualGameOnTicket, including an
 * AddVirtualGameOnTicketValue game field this class never sets; invokeSuspend records the incoming
 * value in result, flags label's sign bit and re-calls addVirtualGameOnTicket with null and this.
 */
package app.racing;

import be.evvaria.meridianbet.core.usecase.model.AddVirtualGameOnTicketValue;

import app.ticket.JalveDorInteractor;

import z00.c_2;

public final class VirtualGameResume extends c_2 {
      public final JalveDorInteractor owner;
      public Object result;
      public int label;
      public AddVirtualGameOnTicketValue game;

      public VirtualGameResume(JalveDorInteractor owner, c_2 completion) {
            super(completion);
            this.owner = owner;
      }

      @Override
      public final Object invokeSuspend(Object value) {
            this.result = value;
            this.label |= Integer.MIN_VALUE;
            return this.owner.addVirtualGameOnTicket(null, this);
      }

}
