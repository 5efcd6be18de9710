package app.missions3;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import app.result.StateHandler;
import app.result.SuccessState;
import app.ui.base.BaseActivity;
import app.ui.binding.FragmentMissionsShopBinding;
import app.viewmodel.AccountViewModel;
import app.viewmodel.MissionsViewModel;
import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsPerType;
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsPerTypeUI;
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsUI;
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Missions shop tab (page 1 of MissionsPagerAdapter): the player's mission points and the award
 * categories with their awards, all or only those of the player's tier, bought with the points.
 */
public final class MissionsShopFragment extends BaseDialogFragment3 {
    // Set by MissionsPagerAdapter: firstAction selects a tab of MissionsFragment (0 = missions),
    // secondAction clicks its refer tab, which first asks a logged-out player to log in.
    public Function1<? super Integer, Unit> firstAction;
    public Function0<Unit> secondAction;

    public FragmentMissionsShopBinding binding;
    public MissionsViewModel missionsViewModel;
    public AccountViewModel accountViewModel;
    public int pointsTier = 0;
    public boolean isShopEnabled = false;
    // "single_preview" shows each award with its description, "multiple_preview" only its title and price.
    public String selectedFilter = "single_preview";
    public boolean availableOnly = false;
    public List<MissionAwardsUI> rewards = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMissionsShopBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The single-tier setting may change while paused.
        updateTierViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        missionsViewModel = new ViewModelProvider(this).get(MissionsViewModel.class);
        accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);

        binding.deleteCardText.setText(getLocalizedString(R.string.missions_shop));
        binding.deleteCardDescText.setText(getLocalizedString(R.string.no_awards_description_1));
        binding.titleText.setText(getLocalizedString(R.string.all_rewards));
        binding.descText.setText(getLocalizedString(R.string.available_awards));
        binding.titleDescText.setText(getLocalizedString(R.string.all_points));
        binding.viewNotLoggedIn.setText(getLocalizedString(R.string.shop_login_required));

        // The shop is for a logged-in player only; a logged-out one gets the login prompt.
        isShopEnabled = accountViewModel.isBiometricAvailable();
        binding.viewNotLoggedIn.setVisibility(isShopEnabled ? View.GONE : View.VISIBLE);
        binding.viewLoggedIn.setVisibility(isShopEnabled ? View.VISIBLE : View.INVISIBLE);
        updateTierViews();

        binding.viewNotLoggedIn.setOnClickListener(v -> {
            if (secondAction != null) secondAction.invoke();
        });
        // With nothing to buy, the empty state leads to the missions tab to earn points.
        binding.deleteCardDescText.setOnClickListener(v -> {
            if (firstAction != null) firstAction.invoke(0);
        });
        binding.titleText.setOnClickListener(v -> selectAvailable(false));
        binding.descText.setOnClickListener(v -> selectAvailable(true));
        binding.cancelButton.setOnClickListener(v -> selectPreview("single_preview"));
        binding.addButton.setOnClickListener(v -> selectPreview("multiple_preview"));
        selectAvailable(false);

        missionsViewModel.getRefreshResult().observe(getViewLifecycleOwner(), this::showPoints);
        missionsViewModel.getAwards().observe(getViewLifecycleOwner(), this::showAwardsResult);
        missionsViewModel.getBuyAwardState().observe(getViewLifecycleOwner(), this::showBuyResult);
        missionsViewModel.requestRefresh();
        missionsViewModel.getAllAwards();
    }

    /** The player's points per tier; points that are not a whole number count as 0. */
    public void showPoints(Object value) {
        if (!(value instanceof StateHandler) || !(((StateHandler) value).getState() instanceof SuccessState)) {
            return;
        }
        Object data = ((SuccessState) ((StateHandler) value).getState()).getData();
        UserPointsPerTierUI points = data instanceof UserPointsPerTierUI ? (UserPointsPerTierUI) data : new UserPointsPerTierUI();
        missionsViewModel.setUserPointsPerTier(points);
        try {
            pointsTier = Integer.parseInt(points.getMissionPoints());
        } catch (NumberFormatException e) {
            pointsTier = 0;
        }
        binding.textViewMissionPoints.setText(points.getMissionPoints());
        binding.textViewTierInfo.setText(points.getTierName());
        showAwards();
    }

    @SuppressWarnings("unchecked")
    public void showAwardsResult(StateHandler handler) {
        rewards = new ArrayList<>();
        if (handler.getState() instanceof SuccessState) {
            Object data = ((SuccessState) handler.getState()).getData();
            if (data != null) {
                rewards.addAll((List<MissionAwardsUI>) data);
            }
        }
        missionsViewModel.setRewards(rewards);
        showAwards();
    }

    /** A bought award costs points: points, awards and notifications are loaded again. */
    public void showBuyResult(StateHandler handler) {
        StateHandler result = handler.consume();
        if (result == null) {
            return;
        }
        if (result.getState() instanceof SuccessState) {
            showToast(getLocalizedString(R.string.mission_buy_done_message));
            missionsViewModel.requestRefresh();
            missionsViewModel.getAllAwards();
            BaseActivity activity = getHostActivity();
            if (activity != null) {
                activity.fetchNotification();
            }
        } else {
            showToast(getLocalizedString(R.string.mission_buy_error));
        }
    }

    public void selectAvailable(boolean available) {
        availableOnly = available;
        binding.titleText.setTypeface(available ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
        binding.descText.setTypeface(available ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        showAwards();
    }

    public void selectPreview(String filter) {
        selectedFilter = filter;
        binding.cancelButton.setAlpha("single_preview".equals(filter) ? 1f : 0.5f);
        binding.addButton.setAlpha("multiple_preview".equals(filter) ? 1f : 0.5f);
        showAwards();
    }

    // The available filter matters only when there are tiers to tell awards apart.
    private void updateTierViews() {
        boolean tiers = isShopEnabled && !MissionsViewModel.isSingleTierMissionsEnabled();
        binding.descText.setVisibility(tiers ? View.VISIBLE : View.INVISIBLE);
        binding.textViewTierInfo.setVisibility(tiers ? View.VISIBLE : View.INVISIBLE);
        if (!tiers && availableOnly) {
            selectAvailable(false);
        }
    }

    /** Whether the player's tier may buy [award]; with single-tier missions every award is included. */
    private boolean isIncluded(MissionAwardsPerTypeUI award) {
        return MissionsViewModel.isSingleTierMissionsEnabled()
            || award.getTiersIncluded().contains(missionsViewModel.getUserPointsPerTier().getTier());
    }

    /**
     * Rebuilds the award cards from scratch, one card per category that has awards to show; with
     * none, only the empty state shows.
     */
    public void showAwards() {
        if (binding == null || missionsViewModel == null) {
            return;
        }
        LinearLayout container = binding.progressBar;
        container.removeAllViews();
        boolean single = "single_preview".equals(selectedFilter);
        int shown = 0;
        for (MissionAwardsUI category : rewards) {
            List<MissionAwardsPerTypeUI> awards = new ArrayList<>();
            for (MissionAwardsPerType item : category.getAwardsPerType()) {
                // EmptyMissionRow entries only pad the carousel; they are no awards.
                if (item instanceof MissionAwardsPerTypeUI && (!availableOnly || isIncluded((MissionAwardsPerTypeUI) item))) {
                    awards.add((MissionAwardsPerTypeUI) item);
                }
            }
            if (awards.isEmpty()) {
                continue;
            }
            shown++;
            LinearLayout card = new LinearLayout(requireContext());
            card.setOrientation(LinearLayout.VERTICAL);
            TextView header = new TextView(requireContext());
            header.setTypeface(Typeface.DEFAULT_BOLD);
            header.setText(category.getName() + " (" + awards.size() + ")");
            card.addView(header);
            if (single) {
                TextView description = new TextView(requireContext());
                description.setText(category.getDesc());
                card.addView(description);
            }
            for (MissionAwardsPerTypeUI award : awards) {
                TextView row = new TextView(requireContext());
                String text = award.getTitle() + " - " + award.getPrice();
                row.setText(single ? text + "\n" + award.getDescription() : text);
                row.setPadding(0, 10, 0, 10);
                row.setOnClickListener(v -> showAward(award));
                card.addView(row);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in raw pixels: 10 above and 30 below each card.
            params.setMargins(0, 10, 0, 30);
            container.addView(card, params);
        }
        binding.listLayout.setVisibility(shown == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows one award; it can be bought by a logged-in player of an included tier with at least its
     * price in points (equal points are enough).
     */
    public void showAward(MissionAwardsPerTypeUI award) {
        boolean buyable = isShopEnabled && isIncluded(award) && pointsTier >= award.getPrice();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
            .setTitle(award.getTitle())
            .setMessage(award.getDescription() + "\n\n" + getLocalizedString(R.string.all_points) + " " + pointsTier + " / " + award.getPrice())
            .setNegativeButton(getLocalizedString(R.string.back_label), null);
        if (buyable) {
            builder.setPositiveButton(getLocalizedString(R.string.mission_buy_label), (dialog, which) -> missionsViewModel.buyAward(award));
        }
        builder.show();
    }
}
