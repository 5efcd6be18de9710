/*
 * Looks up a settings layout's views directly with findViewById on the inflated root and keeps
 * them as public fields. Four row-shaped slots are wrapped in the nested Row type, whose own
 * lookups are scoped to that row. inflate is the only way to get an instance. It does no presence
 * check beyond what the Row constructor forces.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.codemind.meridianbet.pe.R;

/**
 * The views LeftMenuSettingsFragment binds from fragment_left_menu_settings; header and the three
 * theme choices are row_settings_variant rows (Row).
 */
public final class FragmentLeftMenuSettingsBinding implements ViewBinding {
  /**
   * Typed as plain View, since the root class is not checked here; getRoot returns it unchanged.
   */
  public final View rootView;
  public final Row header;
  public final View languageClickable;
  public final TextView languageLabel;
  public final ImageView languageIcon;
  public final TextView languageText;
  public final ImageView languageArrow;
  public final RecyclerView languagesRecycler;
  public final View oddsLayout;
  public final View oddsClickable;
  public final TextView oddLabel;
  public final ImageView oddArrow;
  public final RecyclerView oddsRecycler;
  public final View directBetLayout;
  public final TextView directBetText;
  public final CompoundButton switchFastBet;
  public final View themeLayout;
  public final Row nightVariant;
  public final Row lightVariant;
  public final Row systemVariant;
  public final View fingerprintGroup;
  public final TextView fingerprintText;
  public final CompoundButton switchFingerprint;
  public final TextView versionNameText;
  public final TextView versionValue;
  public final Button logoutButton;

  /**
   * A missing ID here leaves its field null instead of throwing, except for header and the three
   * variant rows. Row dereferences its argument, so if R.id.night_variant is absent, construction
   * throws NullPointerException. View.findViewById also matches the root itself.
   */
  private FragmentLeftMenuSettingsBinding(View root) {
    rootView = root;
    header = new Row(root.findViewById(R.id.header));
    languageClickable = root.findViewById(R.id.language_clickable);
    languageLabel = root.findViewById(R.id.language_label);
    languageIcon = root.findViewById(R.id.language_icon);
    languageText = root.findViewById(R.id.language_text);
    languageArrow = root.findViewById(R.id.language_arrow);
    languagesRecycler = root.findViewById(R.id.languages_recycler);
    oddsLayout = root.findViewById(R.id.odds_layout);
    oddsClickable = root.findViewById(R.id.odds_clickable);
    oddLabel = root.findViewById(R.id.odd_label);
    oddArrow = root.findViewById(R.id.odd_arrow);
    oddsRecycler = root.findViewById(R.id.odds_recycler);
    directBetLayout = root.findViewById(R.id.direct_bet_layout);
    directBetText = root.findViewById(R.id.direct_bet_text);
    switchFastBet = root.findViewById(R.id.switch_fast_bet);
    themeLayout = root.findViewById(R.id.theme_layout);
    nightVariant = new Row(root.findViewById(R.id.night_variant));
    lightVariant = new Row(root.findViewById(R.id.light_variant));
    systemVariant = new Row(root.findViewById(R.id.system_variant));
    fingerprintGroup = root.findViewById(R.id.fingerprint_group);
    fingerprintText = root.findViewById(R.id.fingerprint_text);
    switchFingerprint = root.findViewById(R.id.switch_fingerprint);
    versionNameText = root.findViewById(R.id.version_name_text);
    versionValue = root.findViewById(R.id.version_value);
    logoutButton = root.findViewById(R.id.logout_button);
  }

  /**
   * attachToRoot is false during inflation, so the parent only supplies layout params. With
   * attachToParent true the parent must be non-null, and the root is added before any field is
   * looked up.
   */
  public static FragmentLeftMenuSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_left_menu_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentLeftMenuSettingsBinding(root);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** One row_settings_variant row: its root, icon and text. */
  public static final class Row {
    public final View rootLayout;
    public final ImageView iconView;
    public final TextView valueText;

    /**
     * Searches only inside the given row, so the icon_view and value_text IDs in header and in
     * each variant resolve to that row's own views. The root must be non-null, while missing
     * children leave their fields null.
     */
    Row(View root) {
      rootLayout = root;
      iconView = root.findViewById(R.id.icon_view);
      valueText = root.findViewById(R.id.value_text);
    }
  }
}
