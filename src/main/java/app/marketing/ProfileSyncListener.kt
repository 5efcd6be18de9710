/*
 * Once the push module is ready, enables push and sets the SDK profile id to the account id, but
 * only when the current profile id differs from it, so a matching id is left alone.
 */
package app.marketing

import be.evvaria.meridianbet.core.room.model.MyAccountModel

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class ProfileSyncListener(
    val account: MyAccountModel,
    val sfmcSdk: SFMCSdk,
) : PushModuleReadyListener {

    override fun ready(pmi: PushModuleInterface) {
        pmi.pushMessageManager.enablePush()
        val profileId = pmi.moduleIdentity.profileId
        if (profileId != account.accountId.toString()) {
            sfmcSdk.identity.setProfileId(account.accountId.toString())
        }
    }
}
