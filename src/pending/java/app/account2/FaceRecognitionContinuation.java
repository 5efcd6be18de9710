/*
 * Resumes FlowCoordinator.checkUnicoFaceRecognition: invokeSuspend stores the value it receives in
 * result, sets the sign bit of stateFlags and calls checkUnicoFaceRecognition again with this
 * object and a null first argument; recognitionValue is not touched here.
 */
package app.account2;

import be.evvaria.meridianbet.core.usecase.model.CheckUnicoFaceRecognitionValue;

import app.flow.FlowCoordinator;

import coroutine.Continuation2;

public final class FaceRecognitionContinuation extends Continuation2 {
   public Object result;

   public int stateFlags;

   public CheckUnicoFaceRecognitionValue recognitionValue;

   public final FlowCoordinator service;

   public FaceRecognitionContinuation(FlowCoordinator service, Continuation2 completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      result = data;
      // marks the state machine as resumed
      stateFlags |= Integer.MIN_VALUE;
      return this.service.checkUnicoFaceRecognition(null, this);
   }
}
