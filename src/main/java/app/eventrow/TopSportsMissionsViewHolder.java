/*
 * Binds the missions shortcut in the top-sports list. It reads an optional icon-beautify flag from
 * the global initial configuration, then picks the icon, text colour and background by night mode
 * and that flag. It sets the localized label and routes taps on the bottom view to the adapter.
 * Only HomeMissions items change the views.
 */
package app.eventrow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.common.util.ThemeUtil;
import be.evvaria.meridianbet.core.modelui.HomeMissions;
import be.evvaria.meridianbet.core.modelui.TopSportsUI;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;

import app.ui.binding.TwoViewRowBinding;
import app.ui.click2.ClickActionListener;
import config.AppConfigHolder;
import app.format.NameResolver;
import app.ui.util.ViewUtilsKt2;

public final class TopSportsMissionsViewHolder extends TopSportsViewHolder {

  public final TopSportsAdapter listener;
  public final TwoViewRowBinding binding;

  public TopSportsMissionsViewHolder(TopSportsAdapter listener, TwoViewRowBinding binding) {
    super(binding);
    this.listener = listener;
    this.binding = binding;
  }

  @Override
  public void bind(TopSportsUI item) {
    NameResolver resolver = NameResolver.instance;
    TwoViewRowBinding binding = this.binding;


    View root = binding.rootView;
    View rootView = binding.rootView;
    Context context = root.getContext();
    // A null configuration or a null flag both leave beautifying off, so the plain icon is used
    // until the configuration loads.
    InitialConfigurationModel appConfig = AppConfigHolder.initialConfiguration;
    boolean beautifyMissionsIcon = false;
    if (appConfig != null) {
      Boolean value = appConfig.getMissionsIconBeautify();
      if (value != null) {
        beautifyMissionsIcon = value;
      }
    }

    if(item instanceof HomeMissions) {
      int textColor;
      int resource;
      boolean nightMode = ThemeUtil.Companion.isNM(rootView.getContext());
      // Three outcomes: night with beautify gives the light mission icon and yellow text, night
      // without it gives the plain icon and white text, and day mode ignores the flag and uses the
      // black icon and text.
      if(nightMode) {
        if(beautifyMissionsIcon) {
          resource = R.drawable.bottom_mission_light;
          textColor = R.color.yellow_FFDF8B;
        } else {
          resource = R.drawable.bottom_missions;
          textColor = R.color.my_custom_white_color;
        }
      } else {
        resource = R.drawable.bottom_missions_black;
        textColor = R.color.black;
      }

      ImageView imageView = binding.imageView;
      TextView textView = binding.textView;
      View topView = binding.topView;

      imageView.setImageResource(resource);
      // The top view is shown only when beautifying is on, yet its background is still set for the
      // current theme either way.
      ViewUtilsKt2.setVisibleOrGone(topView, beautifyMissionsIcon);
      topView.setBackground(rootView.getContext().getDrawable(nightMode ? R.drawable.background_mission_home_dark:R.drawable.background_mission_home_light));
      textView.setTextColor(rootView.getContext().getColor(textColor));
      textView.setText(NameResolver.resolveResourceName(R.string.missions_label, context));
      // The listener receives the adapter and a fixed code, so the adapter can tell this tap from
      // other actions.
      binding.bottomView.setOnClickListener(new ClickActionListener(listener, 2));
    }
  }
}
