package app.ui.casino

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.format.NameResolver
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import co.codemind.meridianbet.pe.R as AppR
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The casino bonus sheet (openBottomSheetCasinoBonus): a game of the running casino promotion, for a player with
 * promotion money, played with real money (LaunchCasinoGame) or for the bonus (OpenCasinoHomeGame); its buttons are
 * CasinoDialogClickListener's kinds 0 (close), 1 (play) and 2 (play for bonus), which hand [eventHandler] the action.
 */
class CasinoGameBonusModal : BottomSheetDialogFragment() {
    lateinit var game: HomeCasinoGameUI
    @JvmField
    var eventHandler: ((Any) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(AppR.layout.casino_game_bonus_modal, container, false)
        val translate = NameResolver.translator(view.context)
        view.findViewById<TextView>(AppR.id.text_view_game_name)!!.text = game.name
        view.findViewById<View>(AppR.id.view_close)!!.setOnClickListener(CasinoDialogClickListener(this, 0))
        val play = view.findViewById<Button>(AppR.id.button_play)!!
        play.text = translate(R.string.play_now)
        play.setOnClickListener(CasinoDialogClickListener(this, 1))
        val playForBonus = view.findViewById<Button>(AppR.id.button_play_for_bonus)!!
        playForBonus.text = translate(R.string.play_for_bonus)
        playForBonus.setOnClickListener(CasinoDialogClickListener(this, 2))
        return view
    }
}
