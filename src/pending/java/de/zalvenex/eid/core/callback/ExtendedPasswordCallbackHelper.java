/*
 * Adds card access number requests to the password callback flow. askForCan and canWrong each make
 * a waiting call on the CallbackManager with a function that wraps the consumer in an
 * ExtendedPasswordCallbackTask, then pass the returned CardAccessNumber through
 * PasswordUtils.copyAndClear. The private run methods call onCanRequired and onCanWrong on the
 * provider's ExtendedPasswordCallback.
 */
package de.zalvenex.eid.core.callback;

import de.zalvenex.eid.core.StopException;
import de.zalvenex.eid.core.api.callbacks.ExtendedPasswordCallback;
import de.zalvenex.eid.core.api.callbacks.PasswordCallbackProvider;
import de.zalvenex.eid.core.api.passwords.CardAccessNumber;
import de.zalvenex.eid.core.api.passwords.Password;
import de.zalvenex.eid.core.passwords.PasswordUtils;
import de.zalvenex.eid.core.support.Consumer;

public class ExtendedPasswordCallbackHelper<P extends Password> extends PasswordCallbackHelper<P> {

    private static final v60.b_2 LOGGER = v60.d_2.b(ExtendedPasswordCallbackHelper.class);

    /**
     * Stored again because the base class keeps its own fields private; typed to
     * ExtendedPasswordCallback here so onCanRequired and onCanWrong can be reached.
     */
    private final CallbackManager callbackManager;
    private final PasswordCallbackProvider<ExtendedPasswordCallback<P>> passwordCallbackProvider;

    public ExtendedPasswordCallbackHelper(CallbackManager callbackManager,
                                          PasswordCallbackProvider<ExtendedPasswordCallback<P>> passwordCallbackProvider) {
        super(callbackManager, passwordCallbackProvider);
        this.callbackManager = callbackManager;
        this.passwordCallbackProvider = passwordCallbackProvider;
    }

    public CardAccessNumber askForCan() throws CallbackException, StopException {
        LOGGER.info("Calling ask for can");
        // Throws StopException if the manager is stopped, and CallbackException if the callback
        // answers with null, since CallbackManager.call rejects a null result.
        final CardAccessNumber extension = callbackManager
                .call(consumer -> createAskForCanRunnable(consumer));
        return PasswordUtils.copyAndClear(extension);
    }

    public CardAccessNumber canWrong() throws CallbackException, StopException {
        LOGGER.info("Calling can wrong");
        final CardAccessNumber extension = callbackManager
                .call(consumer -> createCanWrongRunnable(consumer));
        return PasswordUtils.copyAndClear(extension);
    }

    private void runAskForCan(Consumer<CardAccessNumber> consumer) {
        passwordCallbackProvider.passwordCallback().onCanRequired(consumer);
    }

    private Runnable createAskForCanRunnable(Consumer<CardAccessNumber> consumer) {
        // Codes 0 and 1 give the ask and wrong-CAN tasks distinct values; each create method is
        // used by exactly one public method.
        return new ExtendedPasswordCallbackTask(ExtendedPasswordCallbackHelper.this, consumer, 0);
    }

    private void runCanWrong(Consumer<CardAccessNumber> consumer) {
        passwordCallbackProvider.passwordCallback().onCanWrong(consumer);
    }

    private Runnable createCanWrongRunnable(Consumer<CardAccessNumber> consumer) {
        return new ExtendedPasswordCallbackTask(ExtendedPasswordCallbackHelper.this, consumer, 1);
    }

}
