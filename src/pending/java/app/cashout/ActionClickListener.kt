/*
 * Adds more branches to the same action dispatch: ticket number check, ticket sharing, stored
 * account removal, notification tabs and bonus actions, chat location links, missions, casino
 * launch, bank account widgets, bet shops, retail payout, wallet actions and race forecasts. Each
 * branch casts source and payload to the types its action expects, then calls a callback, a view
 * model or a widget method. Several branches change state on their source before notifying anyone,
 * such as a selected tab, a selected account, a cached notification id or a loading flag. One
 * fallback branch passes a string payload to an OddsTypeAdapter.
 */
package app.cashout

// Left out of src/main/java/app/cashout/ActionClickListener.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use BetShopAdapter, PayoutRetailTicketConfirmed, NotificationBinding, WalletInfoWidgetBinding, MissionCtaClick, setVisibleOrInvisible, ..., which exist nowhere in the tree and BonusNotificationViewHolder, R, ConversationAdapter, OddsTypeAdapter, whose part has not joined (src/pending).
// The note at the top of the built class names the roles left out.
// They come back into the class when their part joins.

// first commit, imports (lines 7-97)
import android.widget.EditText
import app.notifications.BonusNotificationViewHolder
import app.notifications.ChangeNotificationState
import app.notifications.LaunchCasinoGame
import app.notifications.NotificationAdapter
import app.braratro.AntepostClickEvent
import app.braratro.EventOpenEvent
import app.casino.home.MissionsAdapter
import app.payments.ui.BetShopAdapter
import app.payments.ui.PayoutRetailTicketConfirmed
import app.payments.ui.WalletInfoThirdAction
import app.storage.BiometricSampleStore
import app.ui.base.BaseActivity
import app.ui.binding.BankAccountAutocompleteBinding
import app.ui.binding.BottomChooseBankAccountBinding
import app.ui.binding.CasinoPromotionProgressBinding
import app.ui.binding.FragmentVerificationBinding
import app.ui.binding.NotificationBinding
import app.ui.binding.PayoutRetailTicketConfirmDialogBinding
import app.ui.binding.UnreadBadgeBinding
import app.ui.binding.WalletInfoWidgetBinding
import app.ui.casino.MissionCtaClick
import app.ui.util.setVisibleOrInvisible
import app.galvebex.AddSelectionEvent
import app.galvebex.ForecastViewHolder
import app.galvebex.TricastViewHolder
import adapters.BankAccountAdapter2
import adapters.BankConfigAdapter
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.FreeSpinGameUI
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.modelui.BetShopUI
import be.evvaria.meridianbet.core.modelui.ChooseUserAccountUI
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.SearchBetHeaderUI
import be.evvaria.meridianbet.core.modelui.JalsaNoUI
import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import be.evvaria.meridianbet.shared.ui.view.widget.payments.BankAccountAutocompleteTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.PayoutRetailTicketConfirmDialogWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.WalletInfoWidget2
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedViewForShare
import jalvedor.ticket2.ShareTicket
import bot.chat.ui.ConversationAdapter
import appconfig.AppConfigHolder
import fastlogin.FastLoginFragment
import notifications.ui.NotificationsDialogFragment
import useraccounts.ChooseUserAccountAdapter
import javax.crypto.Cipher
import security.credentials.CredentialStore
import app.result.ErrorState
import app.result.StateHandler
import app.result.SuccessState
import ui.EventRowBinder
import ui.OddsTypeAdapter
import ui.SearchBetViewHolder
import jalsano.JalsaNoAdapter

// first commit, line 111
     * unknown action still requires an OddsTypeAdapter source and a String payload.

// first commit, lines 115-138
            0 -> {
                val binding = source as CashOutDialogEntry
                val verificationBinding = payload as FragmentVerificationBinding
                with(binding) {
                    // The verification field must be an EditText; its text is the ticket number
                    // that gets checked.
                    val ticketNumber = (verificationBinding.verificationButton2 as EditText).text.toString()
                    // A missing initial configuration also yields the empty pattern.
                    val regexText = AppConfigHolder.initialConfiguration?.ticketCheckFieldRegex ?: ""

                    // An empty configured pattern accepts any ticket number
                    if (regexText.isNotEmpty() && !Regex(regexText).matches(ticketNumber)) {
                        // Regex.matches needs the whole input to match. For example, the pattern
                        // \d{4} accepts "1234" but rejects "12345". A mismatch only shows a
                        // localized toast and sends no request.
                        binding.showToast(binding.getLocalizedString(R.string.ticket_number_not_valid))
                    } else {
                        // The progress bar is shown, the image hidden and the keyboard dismissed
                        // before the request is made. The keyboard is hidden only when the
                        // activity is a BaseActivity.
                        verificationBinding.progressBar.setVisibleOrInvisible(true)
                        verificationBinding.verificationImage1.visibility = View.INVISIBLE
                        (activity as? BaseActivity)?.hideKeyboard(verificationBinding.verificationButton2)

                        // The ticket number is read from the field again for the request instead
                        // of reusing ticketNumber.
                        viewModel.checkTicketStatus((verificationBinding.verificationButton2 as EditText).text.toString())
                    }
                }
            }

// first commit, lines 159-241
            2 -> {
                val binding = source as TicketDetailsFragment
                val sessionMarginLayoutBinding = payload as CasinoPromotionProgressBinding
                // The ticket comes from the report view model's current state. It is used only
                // when that state is a StateHandler wrapping a SuccessState whose data is a
                // TicketUI. Any other state gives null, and the click does nothing.
                val ticketVal =
                    (binding.reportViewModel.ticketState.value as? StateHandler<*>)
                        ?.state
                        ?.let { it as? SuccessState<*> }
                        ?.data as? TicketUI
                // A ticket whose ticketItems are null or empty is not shared.
                if (ticketVal != null && !ticketVal.ticketItems.isNullOrEmpty()) {
                    val expandedView =
                        sessionMarginLayoutBinding.validUntil as TicketExpandedViewForShare
                    // getViewForShare may return null, and ShareTicket carries that null as it is.
                    val view: View? = expandedView.getViewForShare()
                    binding.handleEvent(ShareTicket(ticketVal, view))
                }
            }

            3 -> {
                val fragment = source as FastLoginFragment
                val viewModel = fragment.mainViewModelLazy
                val binding = payload as BottomChooseBankAccountBinding
                // With a selected account, the click deletes that account from the stored
                // credentials. With none, the run block confirms the adapter's current choice.
                fragment.selectedAccount?.let {
                    // The stored list is loaded and the entry whose username equals the selected
                    // one is dropped. For example, [a, b] with a selected leaves [b].
                    val users = viewModel
                        .chatStatus.loadCredentials().filterNot { user ->
                            user.username == it
                        }
                    val keyStore = viewModel.chatState.keyStore
                    try {
                        // The remaining list is serialized, encrypted with a cipher from
                        // BiometricSampleStore and saved under a fixed key. An ErrorState skips
                        // the save, and any exception is swallowed, so the stored list can stay as
                        // it was.
                        val outcome = BiometricSampleStore.createCipher()
                        if (outcome !is ErrorState) {
                            (((outcome as SuccessState<*>).data as Cipher?)?.also { c ->
                                keyStore.saveSample(
                                    BiometricSampleStore.encrypt(
                                        CredentialStore.serialize(users), c
                                    ), "ciphertext_wrapper_credentials"
                                )
                            })
                        }
                    } catch (e: Exception) {
                    }
                    // Credentials are loaded again after the save, so the sheet shows what was
                    // actually persisted, not the filtered copy.
                    val reload = viewModel
                        .chatStatus.loadCredentials()
                    if (reload.isNotEmpty()) {
                        val ids = reload.map { u -> u.username }
                        // If the adapter's selected user no longer appears among the reloaded
                        // usernames, the first reloaded user becomes selected. For example,
                        // removing a from [a, b] leaves b selected.
                        if (!ids.contains((binding.bankRecyclerView.adapter as? ChooseUserAccountAdapter)?.selected?.username)) {
                            (binding.bankRecyclerView.adapter as? ChooseUserAccountAdapter)?.selected =
                                reload[0]
                        }
                        (binding.bankRecyclerView.adapter as? ChooseUserAccountAdapter)?.submitList(
                            reload
                        )
                        fragment.updateSelectedAccount(null)
                    } else {
                        // When no credentials remain, the sheet is dismissed instead of showing an
                        // empty list.
                        fragment.dismiss()
                    }
                } ?: run {
                    // With no account selected, the adapter's current choice goes to the listener
                    // and the sheet closes. With no choice, nothing happens.
                    val item =
                        (binding.bankRecyclerView.adapter as? ChooseUserAccountAdapter)
                            ?.selected
                    item?.let { chosen: ChooseUserAccountUI ->
                        fragment.listener?.invoke(
                            chosen
                        )
                        fragment.dismiss()
                    }
                }
            }

// first commit, lines 312-388
            10 -> {
                val binding = payload as UnreadBadgeBinding
                val fragment = source as NotificationsDialogFragment
                // The tab key comes from the root layout's tag. A null tag becomes the string
                // "null" through toString.
                val tag = binding.rootLayout?.tag ?: null
                fragment.selectedTab = tag.toString()
                // The tab colors and the list are refreshed only after selectedTab has been
                // assigned.
                fragment.updateTabColors()
                fragment.updateList()
            }

            11 -> {
                val adapter = source as ConversationAdapter
                val it = payload as String
                // The payload must look like "lat, long" and is split on a comma plus a space. For
                // example, "44.8, 20.4" gives 44.8 and 20.4. A string without that separator, or
                // with non-numeric parts, throws.
                val splitedGps = it.split(", ")
                val lat = splitedGps[0].toDouble()
                val long = splitedGps[1].toDouble()
                adapter.listener.onLocationClick(lat, long)
            }

            12 -> {
                val adapter = source as MissionsAdapter
                val missionsModel = payload as MissionsPerCategoryUI
                // onItemClick is nullable, so with no callback set the mission click is dropped.
                adapter.onItemClick?.invoke(
                    MissionCtaClick(
                        missionsModel.ctaLink
                    )
                )
            }

            13 -> {
                val binding = source as BonusNotificationViewHolder
                val viewBinding = payload as NotificationBinding
                val handler = binding.bonusCallback
                val notification = binding.notification
                // The game is picked by the carousel's current position. A null list or an
                // out-of-range position gives null, and only a FreeSpinGameUI launches.
                val item = notification.freeSpinGames?.getOrNull(
                    viewBinding.gamesCarousel.currentPosition
                )
                if (item is FreeSpinGameUI) {
                    handler.invoke(LaunchCasinoGame(item))
                }
            }

            14 -> {
                val adapter = source as NotificationAdapter
                val bonusViewHolder = payload as BonusNotificationViewHolder
                val item = bonusViewHolder.notification
                // The notification id is cached on the adapter before the state change is sent to
                // the callback.
                adapter.cachedId = item.id
                // Casino promotions are sent with a null bulk id, and every other type passes its
                // bulkId. The values 16 and "ACCEPT" are passed as fixed arguments.
                bonusViewHolder.bonusCallback.invoke(
                    ChangeNotificationState(
                        item.id,
                        if (item.type == "CASINO_PROMOTION") null else item.bulkId,
                        16,
                        "ACCEPT",
                        item.status,
                        item.type
                    )
                )
            }

            15 -> {
                val adapter = source as JalsaNoAdapter
                val item = payload as JalsaNoUI
                // The game is launched through the home casino view model, reached via the adapter
                // listener's fragment; the third launch argument is null.
                adapter.listener.fragment.homeCasinoViewModelLazy
                    .launchGame(
                        CasinoLaunchGameValue(
                            gameId = item.id,
                            providerId = item.casinoProviderId,
                            null,
                            pageId = item.casinoPageId
                        )
                    )
            }

// first commit, lines 400-453
            17 -> {
                val binding = source as BankAccountAutocompleteBinding
                val bankAccountAutocompleteWidget = payload as BankAccountAutocompleteTextWidget
                // When the suggestion list has no rows, the click returns at once and the dropdown
                // never toggles.
                if (binding.recyclerView.adapter?.itemCount == 0) return
                binding.apply {
                    // The background is chosen from visibility before the toggle. A visible list
                    // gets the unfocused background as it closes, and a hidden list gets the open
                    // background as it opens.
                    inputContainer.setBackgroundResource(
                        if (bankAccountAutocompleteWidget.isRecyclerVisible) {
                            R.drawable.background_edit_text_unfocused
                        } else {
                            R.drawable.background_edit_text_open
                        }
                    )
                    bankAccountAutocompleteWidget.toggleRecyclerVisible()
                }
            }
            18 -> {
                val betShop = source as BetShopUI
                val adapter = payload as BetShopAdapter
                 // A bet shop with id -100L is never passed to onBetShopClick.
                 if (betShop.betShopId != -100L) {
                     adapter.onBetShopClick(betShop)
                 }
            }
            19 -> {
                val walletInfoWidget = source as PayoutRetailTicketConfirmDialogWidget
                val binding = payload as PayoutRetailTicketConfirmDialogBinding
                // Loading is shown even when no listener is set, and nothing in this branch hides
                // it again.
                walletInfoWidget.showLoading(true)
                walletInfoWidget.listener?.let { modelChooseListener ->
                    modelChooseListener.invoke(
                        PayoutRetailTicketConfirmed(
                            walletInfoWidget.ticket,
                            binding.amountInput.text.toString()
                        )
                    )
                }
            }

            20 -> {
                val binding = source as WalletInfoWidgetBinding
                val walletInfoWidget = payload as WalletInfoWidget2
                // The action button is disabled and loading is shown before the event fires.
                // Nothing in this branch re-enables the button.
                binding.actionButton.isEnabled = false
                walletInfoWidget.showLoading(true)
                walletInfoWidget.event?.let {
                    it.invoke(WalletInfoThirdAction)
                }
            }

// first commit, lines 463-505
            22 -> {
                val binding = source as ForecastViewHolder
                val viewHolder = payload as GalveBexSelectionsUI
                // The forecast holder sends the id of the winner selection.
                binding.onItemClick.invoke(AddSelectionEvent(viewHolder.winnerSelections.id))
            }

            23 -> {
                val binding = source as TricastViewHolder
                val viewHolder = payload as GalveBexSelectionsUI
                // The tricast holder sends the winner selection id the same way the forecast
                // holder does.
                binding.onItemClick.invoke(AddSelectionEvent(viewHolder.winnerSelections.id))
            }

            24 -> {
                val adapter = source as BankAccountAdapter2
                val item = payload as BankAccountUI
                // The selection is stored and the whole list is rebound before the listener runs,
                // so selectedAccount already holds the item when the callback fires.
                adapter.selectedAccount = item
                adapter.notifyDataSetChanged()
                adapter.listener.invoke(item)
            }

            25 -> {
                val adapter = source as BankConfigAdapter
                val item = payload as BankConfigItemUI
                // The tapped bank config item goes to the listener unchanged.
                adapter.listener.invoke(item)
            }

// first commit, lines 513-537: case 28 is back in the built class (search rows)
            else -> {
                val binding = source as OddsTypeAdapter
                val item = payload as String
                // The payload string goes to the adapter's onClick as it is.
                binding.onClick.invoke(item)
            }
