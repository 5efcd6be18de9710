package app.callbacks;

import app.account.ui.VerificationFragment;

import com.ixrevan.sns.core.data.listener.SNSCompleteHandler;
import com.ixrevan.sns.core.data.model.SNSCompletionResult;
import com.ixrevan.sns.core.data.model.SNSSDKState;

/**
 * Called when the Sumsub SDK closes, for owner; kind 10 is the verification screen
 * (VerificationFragment): whatever the SDK's result, the screen reloads the applicant's status,
 * so it shows what the SDK left behind.
 */
public final class PreferenceDataStore implements SNSCompleteHandler {
    public final int kind;
    public final Object owner;

    public PreferenceDataStore(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onComplete(SNSCompletionResult result, SNSSDKState state) {
        switch (this.kind) {
            default:
                ((VerificationFragment) this.owner).getViewModel().fetchSummary();
                break;
        }
    }
}
