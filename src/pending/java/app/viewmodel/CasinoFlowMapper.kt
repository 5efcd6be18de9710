/*
 * Turns each untyped value arriving from a flow into a typed result and passes it to a wrapped
 * collector, with the kind of conversion fixed by a case number given at construction. Each branch
 * casts the incoming value to the type its case expects, so a value of the wrong type fails with
 * ClassCastException. Cases 0 to 15 wrap sessions, convert packed sizes into pixel sizes, unwrap
 * store states, flatten nested flows or filter nulls. Case 16 and up, and any number outside
 * 0..28, map stored models into UI models wrapped in SuccessState. The instance keeps no state
 * beyond its two constructor fields, so it can take any number of emits.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgresHeaderUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI
import be.evvaria.meridianbet.core.modelui.EmptyPlaceholder
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI
import be.evvaria.meridianbet.core.modelui.event.BankConfigurationUI
import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodDataUI
import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodUI
import be.evvaria.meridianbet.core.room.model.BankConfigurationModel
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressReportModel
import be.evvaria.meridianbet.core.room.model.CasinoProviderModel
import be.evvaria.meridianbet.core.room.model.CasinoSectionModel
import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodModel
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import app.layout.dimension.PixelDimension
import app.layout.dimension.PixelSize
import app.layout.dimension.UndefinedDimension
import geometry.PackedSize
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import layout.PackedIntSize
import app.mapper.UiMapper
import app.result.SessionBase
import app.result.StateHandler
import app.result.SuccessState
import store.StoreData
import store.StoreFailure
import store.StoreLoadingState
import store.StoreState
import store.StoreUnknownState
import kotlin.math.roundToInt

/**
 * Collector that sits between a producing flow and upstream and reshapes each value by caseIndex;
 * a caseIndex that matches no explicit branch, including a negative one, falls through to the
 * availability-period mapping.
 */
class CasinoFlowMapper(
    private val upstream: FlowCollector<Any?>,
    private val caseIndex: Int
) : FlowCollector<Any?> {
    /**
     * Dispatches on caseIndex for every value; branches 11, 12 and 15 may emit nothing for a
     * value, and every other branch emits exactly once unless it throws.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            in 0..10 -> {
                // Eleven different case numbers share this wrapping, so any of them expects a
                // SessionBase value.
                upstream.emit(StateHandler(value as SessionBase))
            }

            11 -> {
                // Only sizes of at least half a unit in both directions are kept, because rounding
                // anything smaller would give a zero pixel dimension; such sizes are dropped
                // without an emit.
                val size = value as PackedSize
                // 0x7FC000007FC00000 marks an unspecified size
                val mapped = if (size.packedValue == 0x7FC000007FC00000L) {
                    // Checked before the 0.5 threshold so the marker is forwarded as its own
                    // constant instead of being judged by its packed width and height.
                    PixelSize.UNSPECIFIED
                } else if (size.width >= 0.5f && size.height >= 0.5f) {
                    // A NaN side already failed the threshold above, so only infinite sides become
                    // UndefinedDimension here; for example 100.4 by infinity gives
                    // PixelSize(PixelDimension(100), UndefinedDimension).
                    val width = if (size.width.isFinite()) PixelDimension(size.width.roundToInt()) else UndefinedDimension
                    val height = if (size.height.isFinite()) PixelDimension(size.height.roundToInt()) else UndefinedDimension
                    PixelSize(width, height)
                } else {
                    null
                }
                mapped?.let {
                    upstream.emit(it)
                }
            }

            12 -> {
                val size = value as PackedIntSize
                // A zero size produces no emit; otherwise each side uses its max value when
                // bounded and UndefinedDimension when unbounded.
                val mapped = if (!size.isZero) {
                    val width = if (size.hasBoundedWidth) PixelDimension(size.maxWidth) else UndefinedDimension
                    val height = if (size.hasBoundedHeight) PixelDimension(size.maxHeight) else UndefinedDimension
                    PixelSize(width, height)
                } else {
                    null
                }
                mapped?.let {
                    upstream.emit(it)
                }
            }

            13 -> {
                // Only a data state yields a value; a failure rethrows its cause into the
                // collecting coroutine, and a loading or unknown state throws
                // IllegalStateException, so either ends collection.
                when (val state = value as StoreState<*>) {
                    is StoreData<*> -> upstream.emit(state.value)
                    is StoreFailure -> throw state.cause
                    is StoreLoadingState, is StoreUnknownState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            // The value is itself a flow, and all its items are forwarded in order before this
            // emit returns.
            14 -> { collectUpstream(value as Flow<Any?>) }

            15 -> {
                // Drops nulls so the receiving collector only sees non-null values.
                if (value != null)
                   upstream.emit(value)
            }

            16 -> {
                // A missing account still emits, as a SuccessState whose data is null.
                val data = value as MyAccountModel?
                val ui = if (data != null) UiMapper.toMyAccountUI(data, null) else null
                upstream.emit(SuccessState(data = ui))
            }
            17 -> {
                // A null model emits SuccessState(null); otherwise missing flags get defaults,
                // deletion of saved bank accounts enabled and document verification not requested.
                val model = value as BankConfigurationModel?
                val ui = if (model != null) {
                    BankConfigurationUI(
                        maxNumberOfBankAccounts = model.maxNumberOfBankAccounts,
                        enableDeletionOfSavedBankAccounts = model.enableDeletionOfSavedBankAccounts ?: true,
                        listOfBanks = model.listOfBanks.map {
                            // Each bank entry is copied field by field, keeping the order of the
                            // stored list.
                            BankConfigItemUI(
                                id = it.id,
                                bankName = it.bankName,
                                prefix = it.prefix,
                                swift = it.swift,
                                validationRegex = it.validationRegex,
                                canDelete = it.canDelete,
                            )
                        },
                        requestDocumentVerification = model.requestDocumentVerification ?: false,
                    )
                } else null
                upstream.emit(SuccessState(ui))
            }
            18 -> {
                // A null model emits SuccessState with null data rather than being skipped.
                val data = value as CasinoPromotionProgressModel?
                val ui = if (data != null) UiMapper.toCasinoPromotionProgressUI(data) else null
                upstream.emit(SuccessState(data = ui))
            }
            19 -> {
                // distinctBy keeps the first game seen for each id, so ids 3, 5, 3 leave two games
                // with ids 3 and 5 in that order.
                val dataList = (value as List<CasinoGameModel>).distinctBy { it.id }
                upstream.emit(SuccessState(UiMapper.toCasinoGameUIs(dataList)))
            }

            20 -> {
                // Non-null cast; every field is copied one to one into the UI model.
                val data = value as CasinoGameModel
                val ui = CasinoGameUI(
                    id = data.id,
                    name = data.name,
                    slugUrl = data.slugUrl,
                    images = data.images,
                    favourite = data.favourite,
                    minBet = data.minBet,
                    maxBet = data.maxBet,
                    lines = data.lines,
                    casinoProviderName = data.casinoProviderName,
                    casinoProviderId = data.casinoProviderId,
                    funMode = data.funMode,
                    displayOrder = data.displayOrder,
                    rtp = data.rtp,
                    isRecentlyPlayed = data.isRecentlyPlayed,
                    url = data.url,
                    sectionId = data.sectionId,
                    isIncludedInPromotion = data.isIncludedInPromotion,
                    casinoCategoriesIds = data.casinoCategoriesIds
                )
                upstream.emit(SuccessState(ui))
            }

            21 -> {
                // Unlike the game-list branches, this list is not deduplicated before mapping.
                val dataList = value as List<CasinoGameModel>
                upstream.emit(SuccessState(UiMapper.toCasinoPageUIs(dataList)))
            }

            22 -> {
                val dataList = value as List<CasinoGameModel>
                upstream.emit(SuccessState(UiMapper.toCasinoPageUIs(dataList)))
            }

            23 -> {
                // Each report becomes a header followed by its detail item, and a placeholder is
                // put at the front, so two reports give five rows: placeholder, header, item,
                // header, item. A null list emits SuccessState(null) with no placeholder.
                val dataList = value as List<CasinoPromotionProgressReportModel>?
                val ui = dataList?.flatMap {
                    listOf(
                        CasinoPromotionProgresHeaderUI(
                            it.playerPromotionId,
                            it.promotionName,
                            it.promotionStatus,
                            it.promotionState,
                            it.isExpanded
                        ),
                        CasinoPromotionProgressItemUI(
                            accountId = it.accountId,
                            promotionStatus = it.promotionStatus,
                            promotionState = it.promotionState,
                            promotionId = it.promotionId,
                            promotionName = it.promotionName,
                            playerPromotionId = it.playerPromotionId,
                            endTime = it.participationUntilTime,
                            numberOfWagers = it.rolloverCount,
                            percentageProgress = it.participationPercentageProgress,
                            releasedFunds = it.participationReleasedFunds,
                            amount = it.bonusAmount,
                            currency = it.currency,
                            playerInvestedAmount = it.playerInvestedAmount,
                            startTime = it.participationStartedTime,
                            expendable = it.isExpanded
                        )
                    )
                }?.toMutableList()?.apply {
                    // Inserted after flattening so it stays at index 0 ahead of all header and
                    // item rows.
                    this.add(0, EmptyPlaceholder(""))
                }
                upstream.emit(SuccessState(ui))
            }

            24 -> {
                upstream.emit(SuccessState(UiMapper.toCasinoProviderUIs(value as List<CasinoProviderModel>)))
            }

            25 -> {
                upstream.emit(SuccessState(UiMapper.toCasinoSectionUIs(value as List<CasinoSectionModel>)))
            }

            26 -> {
                val data = value as CasinoPromotionProgressModel?
                val ui = if (data != null) UiMapper.toCasinoPromotionProgressUI(data) else null
                upstream.emit(SuccessState(data = ui))
            }

            27 -> {
                // Same first-occurrence deduplication by id as in case 19.
                val dataList = (value as List<CasinoGameModel>).distinctBy { it.id }
                upstream.emit(SuccessState(UiMapper.toCasinoGameUIs(dataList)))
            }

            28 -> {
                upstream.emit(SuccessState(UiMapper.toCasinoProviderUIs(value as List<CasinoProviderModel>)))
            }

            else -> {
                // Each day maps its current and next daily limits separately; a missing limit
                // stays null, and startTimeUTC is carried into startTime as is.
                val dataList = (value as List<LimitAvailabilityPeriodModel>).map {
                    LimitAvailabilityPeriodUI(
                        it.dayOfWeek,
                        it.currentAvailabilityPeriodDailyLimit?.let {
                            LimitAvailabilityPeriodDataUI(
                                availabilityType = it.availabilityType,
                                activeOnSpecificTimeStartTimeInMinutes = it.activeOnSpecificTimeStartTimeInMinutes,
                                activeOnSpecificTimeEndTimeInMinutes = it.activeOnSpecificTimeEndTimeInMinutes,
                                createdTimestamp = it.createdTimestamp,
                                repeatsEveryWeek = it.repeatsEveryWeek,
                                startTime = it.startTimeUTC
                            )
                        },
                        it.nextAvailabilityPeriodDailyLimit?.let {
                            LimitAvailabilityPeriodDataUI(
                                availabilityType = it.availabilityType,
                                activeOnSpecificTimeStartTimeInMinutes = it.activeOnSpecificTimeStartTimeInMinutes,
                                activeOnSpecificTimeEndTimeInMinutes = it.activeOnSpecificTimeEndTimeInMinutes,
                                createdTimestamp = it.createdTimestamp,
                                repeatsEveryWeek = it.repeatsEveryWeek,
                                startTime = it.startTimeUTC
                            )
                        },

                        )
                }
                // An empty input list emits SuccessState with an empty list.
                upstream.emit(SuccessState(dataList))
            }
        }
    }

    /**
     * Forwards every item of the given flow to the wrapped collector, suspending until that flow
     * completes.
     */
    suspend fun collectUpstream(upstream: Flow<Any?>) {
        // The parameter shadows the field, so this. is needed to reach the wrapped collector.
        this.upstream.emitAll(upstream)
    }
}
