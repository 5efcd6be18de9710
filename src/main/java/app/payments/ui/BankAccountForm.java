/*
 * Contract for a bank-account form view: it accepts a chosen bank, builds a CreateBankAccountValue
 * request that callers null-check, and takes change and event callbacks.
 */
package app.payments.ui;

import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI;
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface BankAccountForm {
    void setBank(BankConfigItemUI bank);
    CreateBankAccountValue getRequest();
    void setListeners(Function1<Object, Unit> callback);
    void setEventListener(Function1<Boolean, Unit> eventListener);
}
