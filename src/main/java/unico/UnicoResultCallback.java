/*
 * Single-argument callback for the activity that records whether the SDK loaded and then closes
 * the activity. Variant 0 records true and any other variant records false. The argument itself is
 * ignored, and the flag is set before finish is called in both branches.
 */
package unico;

import be.evvaria.meridianbet.shared.ui.view.user.unico.UnicoActivity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final /* synthetic */ class UnicoResultCallback implements Function1<Object, Unit> {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ UnicoActivity f$0;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        // The variant fixed at construction decides success, not the value passed in.
        switch (this.$r8$classId) {
            case 0:
                UnicoActivity.Companion.setSdkLoaded(Boolean.TRUE);
                this.f$0.finish();
                break;
            default:
                UnicoActivity.Companion.setSdkLoaded(Boolean.FALSE);
                this.f$0.finish();
                break;
        }
        return Unit.INSTANCE;
    }

    public /* synthetic */ UnicoResultCallback(UnicoActivity unicoActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = unicoActivity;
    }
}
