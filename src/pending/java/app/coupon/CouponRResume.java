/*
 * Lets PaymentRepository.refreshPaymentStatus be re-entered: invokeSuspend keeps the incoming
 * value in result, flags label and passes this object back with a null first argument.
 */
package app.coupon;

import app.payment.PaymentRepository;

import z00.c_2;

public final class CouponRResume extends c_2 {
      public final PaymentRepository owner;
      public Object result;
      public int label;

      public CouponRResume(PaymentRepository owner, c_2 completion) {
            super(completion);
            this.owner = owner;
      }

      @Override
      public final Object invokeSuspend(Object value) {
            this.result = value;
            // OR with Integer.MIN_VALUE keeps the low bits, so label 1 becomes -2147483647.
            this.label |= Integer.MIN_VALUE;
            return this.owner.refreshPaymentStatus(null, this);
      }

}
