/*
 * Resumes RacingLoader.invokeSuspend: this object's invokeSuspend stores the value it receives,
 * sets the sign bit of stateFlags and passes itself back; stateIndex is not touched here.
 */
package app.sport2;

import app.racing.RacingLoader;

import coroutine.Continuation2;

public final class ResumeContinuation extends Continuation2 {
   public Object result;

   public int stateFlags;

   public int stateIndex;

   public final RacingLoader service;

   public ResumeContinuation(RacingLoader service, Continuation2 completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      result = data;
      // marks the state machine as resumed
      stateFlags |= Integer.MIN_VALUE;
      return this.service.invokeSuspend(this);
   }
}
