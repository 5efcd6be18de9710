/*
 * Binds three unrelated row kinds with one holder class, picked by the viewType fixed at
 * construction. Each branch casts the binding to the layout it expects and does nothing if the
 * model is not the matching type. An early payout header fills two labels, and a home footer hands
 * its main link and web view to a WebPlayerLauncher. The legal footer fills its link texts,
 * description and bottom text, and wires each link to a FooterLinkClickListener. The caller must
 * pair each viewType with the matching binding class, or the cast fails at bind time.
 */
package app.eventlist;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.EventHeaderEarlyPayoutUI;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.FooterHomeModelUI;
import be.evvaria.meridianbet.core.modelui.GameUI;
import be.evvaria.meridianbet.core.modelui.KeFooterModelUI;

import app.coroutines.JackpotCardLambdaFactory;
import app.format.NameResolver;
import app.header.databinding.AccountTypeRowBinding;
import app.ui.binding.QuestionnaireRowBinding;
import app.ui.binding.WebViewBinding;
import app.web.player.WebPlayerLauncher;

import kotlin.jvm.functions.Function1;

public final class MultiTypeViewHolder extends BaseEventHolder {
    /**
     * Typed only as ViewBinding; its concrete class depends on viewType and is cast inside bind.
     */
    public final ViewBinding binding;
    public final Function1 onItemClick;
    // 0 = early payout header, 1 = home footer, anything else = footer with legal links
    public final int viewType;

    public MultiTypeViewHolder(ViewBinding viewBinding, Function1 onItemClick, int viewType) {
        super(viewBinding);
        this.viewType = viewType;
        this.binding = viewBinding;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void bind(EventUI eventUI, int position) {
        switch (this.viewType) {
            case 0:
                if (eventUI instanceof EventHeaderEarlyPayoutUI) {
                    AccountTypeRowBinding accountTypeRowBinding = (AccountTypeRowBinding) this.binding;
                    // amountText shows the sport label. typeText shows the selected group's name,
                    // or is cleared when no group is selected.
                    accountTypeRowBinding.amountText.setText(((EventHeaderEarlyPayoutUI) eventUI).getSportLabel());
                    TextView textView = accountTypeRowBinding.typeText;
                    GameUI selectedGroup = ((EventHeaderEarlyPayoutUI) eventUI).getSelectedGroup();
                    textView.setText(selectedGroup != null ? selectedGroup.getName() : null);
                    return;
                }
                return;
            case 1:
                if (eventUI instanceof FooterHomeModelUI) {
                    // The launcher gets the web view, the main link and a JackpotCardLambdaFactory
                    // built from this holder and code 11.
                    new WebPlayerLauncher(((WebViewBinding) this.binding).webView, ((FooterHomeModelUI) eventUI).getMainLink(), new JackpotCardLambdaFactory(this, 11));
                    return;
                }
                return;
            default:
                if (eventUI instanceof KeFooterModelUI) {
                    QuestionnaireRowBinding questionnaireRowBinding = (QuestionnaireRowBinding) this.binding;
                    // The view names in this layout do not match their use here. These four views
                    // show the terms, responsible gaming, privacy and rulebook texts.
                    TextView termsText = (TextView) questionnaireRowBinding.questionnaireWidget;
                    TextView responsibleGamingText = (TextView) questionnaireRowBinding.header;
                    TextView privacyText = (TextView) questionnaireRowBinding.submitButton;
                    TextView rulebookText = (TextView) questionnaireRowBinding.progressBar;
                    NameResolver nameResolver = NameResolver.instance;
                    // Each footer text goes through NameResolver.resolveAlias before it is shown.
                    termsText.setText(NameResolver.resolveAlias(((KeFooterModelUI) eventUI).getTermsAndConditions().getText()));
                    rulebookText.setText(NameResolver.resolveAlias(((KeFooterModelUI) eventUI).getRulebook().getText()));
                    privacyText.setText(NameResolver.resolveAlias(((KeFooterModelUI) eventUI).getPrivacyPolicy().getText()));
                    responsibleGamingText.setText(NameResolver.resolveAlias(((KeFooterModelUI) eventUI).getResponsableGaming().getText()));
                    ((TextView) questionnaireRowBinding.questionnaireWidget).setOnClickListener(new FooterLinkClickListener(questionnaireRowBinding, eventUI, 0));
                    // The terms link just above uses code 0; codes 1 to 3 go to rulebook, privacy
                    // and responsible gaming, and each listener also gets the binding and the
                    // model.
                    rulebookText.setOnClickListener(new FooterLinkClickListener(questionnaireRowBinding, eventUI, 1));
                    privacyText.setOnClickListener(new FooterLinkClickListener(questionnaireRowBinding, eventUI, 2));
                    responsibleGamingText.setOnClickListener(new FooterLinkClickListener(questionnaireRowBinding, eventUI, 3));
                    ((TextView) questionnaireRowBinding.cancelButton).setText(NameResolver.resolveAlias(((KeFooterModelUI) eventUI).getDescription()));
                    ((TextView) questionnaireRowBinding.deactivationMessage).setText(NameResolver.resolveAlias(((KeFooterModelUI) eventUI).getBottomText()));
                    return;
                }
                return;
        }
    }
}
