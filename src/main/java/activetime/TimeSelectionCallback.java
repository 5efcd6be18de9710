/*
 * Kotlin lambda object for the availability dialog's time pickers, branching on kind. Kind 0
 * handles a start-time pick: it stores the time, limits the end picker to later hours, pushes the
 * end past the start when needed, and refreshes the summary text. Kind 1 stores an end time and
 * refreshes the same text. Kind 2 collapses the ChooseTimeWidget in accessoryTwo, and any other
 * kind collapses the one in accessoryOne. Every branch ends with the dialog's updateChangeState
 * and returns Unit.
 */
package activetime;

import app.datetime.OnTimeSelected;
import app.format.OddsFormatter;
import app.ui.binding.MultiLayoutBinding3;
import app.viewmodel.LimitAvailabilityViewModel;

import be.evvaria.meridianbet.core.modelui.ChooseTimeUI;
import be.evvaria.meridianbet.shared.ui.view.widget.time.ChooseTimeWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimeSelectionCallback implements Function1 {
    /**
     * Branch selector; the two constructors set the same fields and differ only in argument order.
     */
    public final int kind;
    public final MultiLayoutBinding3 binding;
    public final SetAvailabilityPeriodDialog fragment;

    public TimeSelectionCallback(MultiLayoutBinding3 multiLayoutBinding3, SetAvailabilityPeriodDialog setAvailabilityPeriodDialog, int value) {
        this.kind = value;
        this.binding = multiLayoutBinding3;
        this.fragment = setAvailabilityPeriodDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String id;
        switch (this.kind) {
            case 0:
                OnTimeSelected event = (OnTimeSelected) obj;
                SetAvailabilityPeriodDialog setAvailabilityPeriodDialog = this.fragment;
                LimitAvailabilityViewModel viewModel = setAvailabilityPeriodDialog.getViewModel();
                ChooseTimeUI chooseTimeUI2 = event.time;
                if (chooseTimeUI2 != null) {
                    // A null time leaves the stored start as it was.
                    viewModel.startTime = chooseTimeUI2;
                } else {
                    viewModel.getClass();
                }
                MultiLayoutBinding3 multiLayoutBinding3 = this.binding;
                ChooseTimeWidget chooseTimeWidget = (ChooseTimeWidget) multiLayoutBinding3.accessoryTwo;
                ChooseTimeUI chooseTimeUI3 = event.time;
                // A missing time or id falls back to an empty string, so parseHour always gets a
                // non-null argument.
                if (chooseTimeUI3 == null || (id = chooseTimeUI3.getId()) == null) {
                    id = "";
                }
                // End options begin one hour after the picked start; a start parsing to 9 gives
                // timeOptions(10, 2).
                chooseTimeWidget.submitLimits(OddsFormatter.timeOptions(OddsFormatter.parseHour(id) + 1, 2));
                LimitAvailabilityViewModel viewModel2 = setAvailabilityPeriodDialog.getViewModel();
                // The start is re-read from the view model, so after a null pick the comparison
                // uses the previously stored start.
                ChooseTimeUI chooseTimeUI4 = viewModel2.startTime;
                String startId;
                if (chooseTimeUI4 == null || (startId = chooseTimeUI4.getId()) == null) {
                    startId = "";
                }
                int parseHour = OddsFormatter.parseHour(startId);
                ChooseTimeUI chooseTimeUI5 = viewModel2.endTime;
                String endId;
                if (chooseTimeUI5 == null || (endId = chooseTimeUI5.getId()) == null) {
                    endId = "";
                }
                // When the end no longer follows the new start, move it one hour past the start.
                ChooseTimeUI hourOption;
                // With start 14 and end 12, 14 >= 12, so the end becomes hourOption(15). With
                // start 9 and end 12, the end is kept and hourOption stays null.
                if (parseHour >= OddsFormatter.parseHour(endId)) {
                    hourOption = OddsFormatter.hourOption(parseHour + 1);
                    viewModel2.endTime = hourOption;
                } else {
                    hourOption = null;
                }
                // The end picker's selection moves only when endTime was replaced, keeping the
                // widget in step with the view model.
                if (hourOption != null) {
                    ((ChooseTimeWidget) multiLayoutBinding3.accessoryTwo).setSelected(hourOption.getId());
                }
                // Built from the view model after both updates, so the text shows the final start
                // and end pair.
                multiLayoutBinding3.valueText.setText(OddsFormatter.activeForText(setAvailabilityPeriodDialog.getViewModel().startTime, setAvailabilityPeriodDialog.getViewModel().endTime));
                setAvailabilityPeriodDialog.updateChangeState();
                return Unit.INSTANCE;
            case 1:
                OnTimeSelected event2 = (OnTimeSelected) obj;
                SetAvailabilityPeriodDialog setAvailabilityPeriodDialog2 = this.fragment;
                LimitAvailabilityViewModel viewModel3 = setAvailabilityPeriodDialog2.getViewModel();
                ChooseTimeUI chooseTimeUI6 = event2.time;
                if (chooseTimeUI6 != null) {
                    // A null time leaves the stored end unchanged, and no check against the start
                    // is made here.
                    viewModel3.endTime = chooseTimeUI6;
                } else {
                    viewModel3.getClass();
                }
                this.binding.valueText.setText(OddsFormatter.activeForText(setAvailabilityPeriodDialog2.getViewModel().startTime, setAvailabilityPeriodDialog2.getViewModel().endTime));
                setAvailabilityPeriodDialog2.updateChangeState();
                return Unit.INSTANCE;
            case 2:
                ((Boolean) obj).booleanValue();
                ChooseTimeWidget chooseTimeWidget2 = (ChooseTimeWidget) this.binding.accessoryTwo;
                chooseTimeWidget2.setExpand(false);
                // Called after setExpand(false) so the widget applies the collapsed state.
                chooseTimeWidget2.onChangeExpand();
                this.fragment.updateChangeState();
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                // Same steps as kind 2, applied to the widget in accessoryOne.
                ChooseTimeWidget chooseTimeWidget3 = (ChooseTimeWidget) this.binding.accessoryOne;
                chooseTimeWidget3.setExpand(false);
                chooseTimeWidget3.onChangeExpand();
                this.fragment.updateChangeState();
                return Unit.INSTANCE;
        }
    }

    public TimeSelectionCallback(SetAvailabilityPeriodDialog setAvailabilityPeriodDialog, MultiLayoutBinding3 multiLayoutBinding3, int value) {
        this.kind = value;
        this.fragment = setAvailabilityPeriodDialog;
        this.binding = multiLayoutBinding3;
    }
}
