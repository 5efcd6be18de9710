/*
 * Bridges account work between a Room-backed repository, the repository's shared flows and a
 * remote source. Loading and saving go through accountRepository and its database. The emit
 * methods push values into the repository's accountFlow, pendingFlow and resultFlow, so collectors
 * of those flows receive them. updateAccount writes the account's currency code and auto-cash-out
 * flag into the static fields g and h of e_2 before handing the account to saveAccount.
 */
package app.storage;

import androidx.room.util.DBUtil;
import be.evvaria.meridianbet.core.room.model.AccountBalancesModel;
import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import be.evvaria.meridianbet.core.room.model.MyAccountModel;

import app.database2.DatabaseQueryFunction;
import app.result.SessionBase;
import app.result.SuccessState;
import app.sync2.AccountRepository;

import java.util.HashMap;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AccountFlows {
    public final com.google.firebase.messaging.w_2 profileSource;
    public final AccountRepository accountRepository;

    public AccountFlows(com.google.firebase.messaging.w_2 profileSource, AccountRepository accountRepository) {
        this.profileSource = profileSource;
        this.accountRepository = accountRepository;
    }

    /**
     * The flags true, false make Room run DatabaseQueryFunction variant 9 as a read-only query
     * with no transaction, and the suspend result is the loaded MyAccountModel.
     */
    public final Object loadDefaults(Continuation<? super MyAccountModel> $completion) {
        return DBUtil.performSuspending(this.accountRepository.database.__db, true, false, new DatabaseQueryFunction(9), $completion);
    }

    public final Object updateAccount(MyAccountModel account, Continuation $completion) {
        String currencyCode;
        AccountBalancesModel balances = account.getBalances();
        CurrencyModel currency;
        // Any missing link in the chain balances, currency, alphabetic code falls back to an empty
        // string, so g is never set to null. For example, an account with balances but no currency
        // stores "".
        if (balances == null || (currency = balances.getCurrency()) == null
                || (currencyCode = currency.getAlphabeticCode()) == null) {
            currencyCode = "";
        }
        com.bumptech.glide.e_2.g = currencyCode;
        com.bumptech.glide.e_2.h = account.getEnableAutomaticCashOut();
        return this.accountRepository.saveAccount(account, $completion);
    }

    public final Object emitMessage(SessionBase message, Continuation $completion) {
        this.accountRepository.accountFlow.emit(message, $completion);
        return Unit.INSTANCE;
    }

    public final Object emitEvent(SuccessState event, Continuation $completion) {
        this.accountRepository.pendingFlow.emit(event, $completion);
        return Unit.INSTANCE;
    }

    /**
     * An authorized session gets a new random UUID string as its payload, so successive logins
     * emit distinct values. An unauthorized session emits a SuccessState with a null payload.
     */
    public final Object emitSession(boolean isAuthorized, Continuation $completion) {
        MutableStateFlow stateFlow = this.accountRepository.resultFlow;
        if (isAuthorized) {
            stateFlow.emit(new SuccessState(UUID.randomUUID().toString(), false), $completion);
        } else {
            stateFlow.emit(new SuccessState(null, false), $completion);
        }
        return Unit.INSTANCE;
    }

    /**
     * Static helper that forwards params and key to profileSource with the flag fixed to false,
     * passing the caller's continuation through unchanged.
     */
    public static Object requestRefresh(AccountFlows accountFlows, HashMap params, String key, Continuation continuation) {
        return accountFlows.profileSource.requestSumSubToken(params, key, false, continuation);
    }
}
