/*
 * Shows one casino game's details in a bottom sheet, with its bet range, lines, studio, thumbnail
 * and buttons to play, play for bonus, try for free, toggle favourite or close. onCreateView
 * inflates the layout and builds `binding` by looking up each child view, failing with the missing
 * view's name. onViewCreated then gives each tappable view a listener and shows the favourite
 * icon. bindGameInfo reads `binding`, `game`, `isLoggedIn` and the view model, so `game` must be
 * assigned and the view created before it is called, or the lateinit access throws.
 */
@file:Suppress("DEPRECATION_ERROR") // String.toUpperCase(Locale), as the sheet's lines call it
package app.ui.casino

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.format.NameResolver
import app.format.TicketFormatUtils
import com.squareup.picasso.Picasso as ImageLoader
import app.ui.binding.RowCasinoTournamentBinding
import app.ui.util.setVisibleOrGone
import app.viewmodel.AccountViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import co.codemind.meridianbet.pe.R as AppR
import com.bumptech.glide.e_2 as SdkUtils
import com.google.android.material.imageview.ShapeableImageView
import java.util.Locale

class AccountFragment : BaseCasinoBottomSheet() {

    /**
     * The safe casts make this do nothing when there is no view yet or its parent is not a View.
     */
    override fun onStart() {
        super.onStart()
        (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }
    /**
     * Scoped to this fragment, so it lives as long as the sheet does.
     */
    private val viewModel: AccountViewModel by viewModels()
    /**
     * Assigned only in onCreateView; reading it before then throws.
     */
    lateinit var binding: RowCasinoTournamentBinding
    lateinit var game: HomeCasinoGameUI
    /**
     * Current favourite state, reset from initialFavourite every time the view is created.
     */
    @JvmField
    var isFavourite = false
    var initialFavourite = false
    @JvmField
    var adapter: ((Any) -> Unit)? = null
    /**
     * Chooses the play button's label in bindGameInfo.
     */
    @JvmField
    var isLoggedIn: Boolean = false
    @JvmField
    var callback: (() -> Unit)? = null

    /**
     * Fills every label and value from `game`, and shows or hides the optional buttons from the
     * game's flags and the view model's configuration.
     */
    fun bindGameInfo() {
        // Looked up once and reused for every translated label below.
        val translate = NameResolver.translator(binding.root.context)
        binding.widgetCasinoGameInfoTextViewMin.text = translate(R.string.casino_game_min)
        binding.widgetCasinoGameInfoTextViewMax.text = translate(R.string.casino_game_max)
        binding.widgetCasinoGameInfoTextViewLines.text = translate(R.string.casino_game_lines)
        binding.widgetCasinoGameInfoTextViewStudio.text = translate(R.string.casino_game_studio)
        binding.widgetCasinoGameInfoTextViewGameName.text = game.name
        binding.widgetCasinoGameInfoTextViewProviderName.text = game.casinoProviderName
        binding.widgetCasinoGameInfoButtonTryForFree.text = translate(R.string.try_for_free)
        // If SdkUtils.g is "eur", upper-casing gives "EUR", so the text ends in the euro sign; any
        // other value is shown as it stands.
        binding.widgetCasinoGameInfoTextViewMinValue.setText("${TicketFormatUtils.formatTwoDecimalsCeiling(game.minBet)} ${if (SdkUtils.g.toUpperCase(Locale.ROOT) == "EUR") "\u20ac" else SdkUtils.g}")
        // The condition is the reverse of the line above, but the branches are swapped too, so
        // both values get the same suffix.
        binding.widgetCasinoGameInfoTextViewMaxValue.setText( "${TicketFormatUtils.formatTwoDecimalsCeiling(game.maxBet)} ${if (SdkUtils.g.toUpperCase(Locale.ROOT) != "EUR") SdkUtils.g else "\u20ac"}")
        binding.widgetCasinoGameInfoTextViewLinesValue.text = game.lines.toString()
        binding.widgetCasinoGameInfoTextViewStudioValue.text = game.casinoProviderName.toString()
        // The url is null when no image has type DEFAULT_THUMBNAIL; the first match wins if there
        // are several.
        ImageLoader.get()  .load(
            game.images.firstOrNull { it.type == "DEFAULT_THUMBNAIL" }?.url
        )  .into(binding.widgetCasinoGameInfoImageViewImage, null)

        // The free-play button needs both the game's fun mode and the provider setting; with fun
        // mode off the setting is not read.
        val enableFunGameButton = if (game.funMode)
            viewModel.providerConfigurationFunGameEnabled
        else false

        binding.widgetCasinoGameInfoButtonTryForFree.setVisibleOrGone(enableFunGameButton)
        // Locale.ROOT keeps the upper-casing the same on every device, whatever its language.
        binding.widgetCasinoGameInfoButtonPlay.text =
            translate(if (isLoggedIn) R.string.play_now else R.string.login_and_play).toUpperCase(
                Locale.ROOT
            )
        binding.widgetCasinoGameInfoButtonPlayForBonus.text =
            translate(R.string.play_for_bonus)
        // The bonus button is shown only for games included in a promotion.
        binding.widgetCasinoGameInfoButtonPlayForBonus.setVisibleOrGone(game.isIncludedInPromotion)
    }

    /**
     * Each listener gets this sheet and its own index: 0 favourite, 1 close, 2 play, 3 play for
     * bonus, 4 try for free.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            widgetCasinoGameInfoImageViewFavourite.setOnClickListener(
                CasinoFavouriteClickListener(this@AccountFragment,0)
            )
            viewCloseClickable.setOnClickListener(
                CasinoFavouriteClickListener(this@AccountFragment,1)
            )
            widgetCasinoGameInfoButtonPlay.setOnClickListener(
                CasinoFavouriteClickListener(this@AccountFragment,2)
            )
            widgetCasinoGameInfoButtonPlayForBonus.setOnClickListener(
                CasinoFavouriteClickListener(this@AccountFragment,3)
            )
            widgetCasinoGameInfoButtonTryForFree.setOnClickListener(
                CasinoFavouriteClickListener(this@AccountFragment,4)
            )
        }
        // Resetting here means a recreated view starts from the state the sheet was opened with,
        // not a toggle from before.
        isFavourite = initialFavourite
        viewModel.triggerLogout()


        // Runs after the reset, so the icon matches isFavourite.
        binding.widgetCasinoGameInfoImageViewFavourite.setBackgroundResource(
            if (isFavourite) R.drawable.ic_casino_favorite_on else R.drawable.ic_casino_favorite_off
        )
    }

    /**
     * Binds views by hand: every lookup first stores its id in missingId, so when one returns null
     * the run block ends and missingId names that view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(AppR.layout.widget_casino_game_info, container, false)
        // Holds the id being looked up, so a missing view can be reported by name
        var missingId = AppR.id.button_play
        // `run` is inline, so the `return layout` inside it leaves onCreateView itself; only a
        // failed lookup reaches the code after the block.
        run {
            val buttonPlay = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@run
            missingId = AppR.id.button_play_for_bonus
            val buttonPlayForBonus = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@run
            missingId = AppR.id.button_try_for_free
            val buttonTryForFree = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@run
            missingId = AppR.id.image_view_favourite
            val imageViewFavourite = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = AppR.id.image_view_image
            val imageViewImage = ViewBindings.findChildViewById<ShapeableImageView>(view, missingId) ?: return@run
            missingId = AppR.id.text_view_game_name
            val textViewGameName = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = AppR.id.text_view_lines
            val textViewLines = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = AppR.id.text_view_lines_value
            val textViewLinesValue = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = AppR.id.text_view_max
            val textViewMax = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = AppR.id.text_view_max_value
            val textViewMaxValue = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = AppR.id.text_view_min
            val textViewMin = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = AppR.id.text_view_min_value
            val textViewMinValue = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = AppR.id.text_view_provider_name
            val textViewProviderName = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = AppR.id.text_view_studio
            val textViewStudio = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = AppR.id.text_view_studio_value
            val textViewStudioValue = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = AppR.id.view_close
            val viewClose = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = AppR.id.view_close_clickable
            val viewCloseClickable = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            val layout = view as ConstraintLayout
            binding = RowCasinoTournamentBinding(
                layout,
                buttonPlay, buttonPlayForBonus, buttonTryForFree, imageViewFavourite, imageViewImage,
                textViewGameName, textViewLines, textViewLinesValue, textViewMax, textViewMaxValue,
                textViewMin, textViewMinValue, textViewProviderName, textViewStudio, textViewStudioValue,
                viewClose, viewCloseClickable, 5
            )
            return layout
        }
        // For example, if text_view_lines is absent, missingId still holds its id and the message
        // carries that resource's full name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    
}
