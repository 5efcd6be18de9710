/*
 * Keeps state for FlowCoordinator.addVirtualGame, with an AddVirtualGameOnTicketValue field this
 * class leaves null; invokeSuspend saves the incoming value, marks label's sign bit and calls
 * addVirtualGame with null and this object.
 */
package app.racing;

import be.evvaria.meridianbet.core.usecase.model.AddVirtualGameOnTicketValue;

import app.flow.FlowCoordinator;

import z00.c_2;

public final class RResume extends c_2 {
      public final FlowCoordinator owner;
      public Object result;
      public AddVirtualGameOnTicketValue value;
      public int label;

      public RResume(FlowCoordinator owner, c_2 completion) {
            super(completion);
            this.owner = owner;
      }

      @Override
      public final Object invokeSuspend(Object value) {
            this.result = value;
            this.label |= Integer.MIN_VALUE;
            return this.owner.addVirtualGame(null, this);
      }

}
