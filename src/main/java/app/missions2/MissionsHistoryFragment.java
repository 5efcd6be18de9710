/*
 * Shows a list of points history reports filtered by transaction type and by a from–to date range,
 * both held in MissionsViewModel. onCreateView builds the binding from twelve required views.
 * onViewCreated sets the default range, labels, click handlers and the list, then observes the
 * view model's reports and starts the first load. Each later filter or date change writes the new
 * bound or type list and calls loadHistoryReports again. showReports turns the observed state into
 * a sorted list plus the empty-state switch.
 */
package app.missions2;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.constants.PointsTypeConstants;
import app.result.StateHandler;
import app.result.SuccessState;
import app.ui.binding.CasinoPromotionProgressBinding;
import app.util.common.CommonUtils;
import app.viewmodel.MissionsViewModel;
import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.missions.MissionHistoryReportUI;

/**
 * Missions history tab (page 2 of MissionsPagerAdapter): the player's points earned on missions and
 * spent on awards between two picked dates, filtered by all / missions / awards.
 */
public final class MissionsHistoryFragment extends BaseHiltActivity {
    /**
     * Used both for the first range display and for each date picked later.
     */
    private static final String DATE_PATTERN = "dd/MM/yyyy";

    public CasinoPromotionProgressBinding binding;
    public MissionsViewModel viewModel;
    /**
     * Uses a diff callback, so each submitList updates only the rows that changed.
     */
    public final MissionHistoryAdapter adapter = new MissionHistoryAdapter(MissionHistoryAdapter.DIFF_CALLBACK);
    // The transaction types the list shows; every type until a filter button is pressed.
    public List<String> selectedTypes = allTypes();

    /**
     * Earned types first, then spent types, in a new list so the shared constant lists are never
     * changed.
     */
    private static List<String> allTypes() {
        List<String> types = new ArrayList<>(PointsTypeConstants.earnedPointsTypes);
        types.addAll(PointsTypeConstants.spentPointsTypes);
        return types;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(co.codemind.meridianbet.pe.R.layout.fragment_missions_history, container, false);
        // The order matters: the binding below takes these views by index, so reordering this
        // array means reordering the casts too.
        int[] ids = {
            co.codemind.meridianbet.pe.R.id.button_all, co.codemind.meridianbet.pe.R.id.button_missions,
            co.codemind.meridianbet.pe.R.id.button_awards, co.codemind.meridianbet.pe.R.id.group_no_history,
            co.codemind.meridianbet.pe.R.id.recycler_view_history, co.codemind.meridianbet.pe.R.id.text_view_date_from,
            co.codemind.meridianbet.pe.R.id.text_view_date_to, co.codemind.meridianbet.pe.R.id.text_view_from_label,
            co.codemind.meridianbet.pe.R.id.text_view_to_label, co.codemind.meridianbet.pe.R.id.text_view_no_history,
            co.codemind.meridianbet.pe.R.id.view_date_from, co.codemind.meridianbet.pe.R.id.view_date_to};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // Any missing id fails at once and names the resource, before a partly filled
                // binding can exist.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Variant 1: the three filter buttons, the empty-state group, the list, then from/to dates,
        // their labels and the empty-state text, and the two underlines.
        binding = new CasinoPromotionProgressBinding((ConstraintLayout) view, (Button) views[0], (Button) views[1],
            (Button) views[2], (Group) views[3], (RecyclerView) views[4], (TextView) views[5], (TextView) views[6],
            (TextView) views[7], (TextView) views[8], (TextView) views[9], views[10], views[11]);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this owner's own store, so it outlives a view recreation but
        // not the owner.
        viewModel = new ViewModelProvider(this).get(MissionsViewModel.class);

        // The default range is the last 30 days up to now.
        Calendar from = Calendar.getInstance();
        // Example: at 14:20 today, the start becomes 00:00:00.000 thirty days ago and the end
        // 23:59:59.999 today, so both edge days count in full.
        from.add(Calendar.DAY_OF_MONTH, -30);
        viewModel.setStartDate(startOfDay(from.getTime()));
        viewModel.setEndDate(endOfDay(new Date()));

        ((TextView) binding.rolloverCount).setText(getLocalizedString(R.string.date_from_label));
        ((TextView) binding.achievedWinValue).setText(getLocalizedString(R.string.date_to_label));
        ((TextView) binding.validUntil).setText(getLocalizedString(R.string.no_mission_history));
        ((Button) binding.startDate).setText(getLocalizedString(R.string.history_all));
        ((Button) binding.status).setText(getLocalizedString(R.string.history_missions));
        ((Button) binding.divider).setText(getLocalizedString(R.string.history_awards));
        // Must come after the dates are set, since it reads them back from the view model.
        showDates();

        binding.quitGroup.setOnClickListener(new TierToggleClickListener(this, binding, 0));
        binding.progress.setOnClickListener(new TierToggleClickListener(this, binding, 1));
        ((Button) binding.startDate).setOnClickListener(v -> selectTypes(allTypes()));
        ((Button) binding.status).setOnClickListener(v -> selectTypes(PointsTypeConstants.earnedPointsTypes));
        ((Button) binding.divider).setOnClickListener(v -> selectTypes(PointsTypeConstants.spentPointsTypes));

        // With single-tier missions there is one tier only, so rows carry no tier label.
        adapter.showTierHint = MissionsViewModel.isSingleTierMissionsEnabled();
        RecyclerView list = (RecyclerView) binding.expandedGroup;
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);

        // The observer is registered before the first load, so that load's result reaches
        // showReports.
        viewModel.getHistoryReports().observe(getViewLifecycleOwner(), this::showReports);
        viewModel.loadHistoryReports(selectedTypes);
    }

    /** Shows the loaded reports, newest first; an empty result shows the empty-state text. */
    @SuppressWarnings("unchecked")
    public void showReports(StateHandler handler) {
        // Any state other than SuccessState, or a success with null data, leaves this list empty,
        // so the empty state shows.
        List<MissionHistoryReportUI> reports = new ArrayList<>();
        if (handler.getState() instanceof SuccessState) {
            Object data = ((SuccessState) handler.getState()).data;
            if (data != null) {
                reports.addAll((List<MissionHistoryReportUI>) data);
            }
        }
        // Newest first; a null date counts as 0 and sorts last. Example: dates 5, null, 9 become
        // 9, 5, null.
        Collections.sort(reports, (a, b) -> Long.compare(b.getDate() == null ? 0L : b.getDate(), a.getDate() == null ? 0L : a.getDate()));
        adapter.submitList(reports);
        ((Group) binding.achievedWinTitle).setVisibility(reports.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void selectTypes(List<String> types) {
        // Copied, so the stored filter never aliases a shared constant list.
        selectedTypes = new ArrayList<>(types);
        viewModel.loadHistoryReports(selectedTypes);
    }

    /**
     * Opens a date picker on the current start (isEndDate false) or end date; the picked day becomes
     * the new bound (start of day / end of day), is shown in dateView and the list reloads.
     */
    public void showDatePicker(TextView dateView, boolean isEndDate) {
        Calendar current = Calendar.getInstance();
        current.setTime(isEndDate ? viewModel.getEndDate() : viewModel.getStartDate());
        // DatePickerDialog months are zero-based like Calendar's, so year, month and day pass
        // straight into set().
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // set() keeps the current time of day; startOfDay or endOfDay then normalises it.
            picked.set(year, month, day);
            if (isEndDate) {
                viewModel.setEndDate(endOfDay(picked.getTime()));
            } else {
                viewModel.setStartDate(startOfDay(picked.getTime()));
            }
            dateView.setText(CommonUtils.formatDate(DATE_PATTERN, picked.getTime()));
            viewModel.loadHistoryReports(selectedTypes);
        }, current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH));
        // The start can't pass the end, nor the end precede the start or lie in the future.
        if (isEndDate) {
            // The end can't be before the start bound's instant or after now.
            dialog.getDatePicker().setMinDate(viewModel.getStartDate().getTime());
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        } else {
            // The start has no lower limit, only the current end bound.
            dialog.getDatePicker().setMaxDate(viewModel.getEndDate().getTime());
        }
        dialog.show();
    }

    private void showDates() {
        ((TextView) binding.quitGroup).setText(CommonUtils.formatDate(DATE_PATTERN, viewModel.getStartDate()));
        ((TextView) binding.progress).setText(CommonUtils.formatDate(DATE_PATTERN, viewModel.getEndDate()));
    }

    /**
     * Midnight of the given day in the default time zone, used as the inclusive lower bound.
     */
    private static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The last millisecond of the day, so reports at any time on the end day stay within the
     * range.
     */
    private static Date endOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }
}
