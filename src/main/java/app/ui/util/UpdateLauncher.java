/*
 * When invoked as a Function0, opens an app-update destination chosen by updateOption. Links and
 * app ids come from an InitialConfigurationModel, and DialogNavigator opens them on behalf of a
 * HomeActivity. Options 0 and 1 open a market app. Option 2 tries an appmarket intent and falls
 * back to a web link. Any other value opens the backup link. Each path returns Unit.INSTANCE.
 */
package app.ui.util;

import android.content.Intent;
import android.net.Uri;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;
import be.evvaria.meridianbet.ui.HomeActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class UpdateLauncher implements Function0 {
    public final int updateOption;
    public final HomeActivity activity;
    public final InitialConfigurationModel configModel;

    public UpdateLauncher(HomeActivity homeActivity, InitialConfigurationModel initialConfigurationModel, int i) {
        this.updateOption = i;
        this.activity = homeActivity;
        this.configModel = initialConfigurationModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.updateOption) {
            // Cases 0 and 1 run the same steps, using the values from getGoogleUpdateLink and
            // getGoogleUpdateAppId.
            case 0:
                String googleUpdateLink = this.configModel.getGoogleUpdateLink();
                String googleUpdateAppId = this.configModel.getGoogleUpdateAppId();
                DialogNavigator.INSTANCE.openMarketApp(this.activity, googleUpdateLink, googleUpdateAppId);
                return Unit.INSTANCE;
            case 1:
                String googleUpdateLink2 = this.configModel.getGoogleUpdateLink();
                String googleUpdateAppId2 = this.configModel.getGoogleUpdateAppId();
                DialogNavigator.INSTANCE.openMarketApp(this.activity, googleUpdateLink2, googleUpdateAppId2);
                return Unit.INSTANCE;
            case 2:
                String huaweiUpdateLink = this.configModel.getHuaweiUpdateLink();
                String huaweiUpdateAppId = this.configModel.getHuaweiUpdateAppId();
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("appmarket://details?id=" + huaweiUpdateAppId));
                    // FLAG_ACTIVITY_NEW_TASK starts the market activity in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.activity.startActivity(intent);
                } catch (Exception unused) {
                    // no app market available, fall back to the web link
                    DialogNavigator.INSTANCE.openUrlInApp(this.activity, huaweiUpdateLink);
                }
                return Unit.INSTANCE;
            // Negative values and any value above 2 land here.
            default:
                String backupUpdateLink = this.configModel.getBackupUpdateLink();
                DialogNavigator.INSTANCE.openUrlInApp(this.activity, backupUpdateLink);
                return Unit.INSTANCE;
        }
    }
}
