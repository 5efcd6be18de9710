// The cases of CasinoFlowMapper.emit (src/main/java/app/sync2/CasinoFlowMapper.kt) that stay out of the build:
// they map to UI models of another version of their screens (event preview, results, keno/lucky six balls,
// event rows, notification lists), whose constructors and members differ from the ones in the build.
// They come back when their screens join, with the import that only they use:
import app.format.IdConstants

            /**
             * A null model gives a null preview, and SuccessState(null, 2) is still emitted. The
             * score, periodScores and cards from results are turned into string or copied lists,
             * and a missing results object gives empty lists and a null servingIndex.
             */
            6 -> { // event preview mapping + ws stream name update
                val model = mapType as EventModel?
                val previewUi = model?.let { eventModel ->
                    val resultUi = EventResultUI(
                        eventModel.results?.score?.map { it.toString() } ?: emptyList(),
                        eventModel.results?.periodScores
                            ?.map { set -> set.map { it.toString() } }
                            ?: emptyList(),
                        eventModel.results?.redCards ?: emptyList(),
                        eventModel.results?.yellowCards ?: emptyList(),
                        eventModel.results?.corners ?: emptyList(),
                        eventModel.results?.servingIndex
                    )

                    // Non-live events get an empty header list. For live events, icon entries are
                    // added in the fixed order yellow cards, red cards, corners, each only when
                    // its list is non-empty.
                    val headerResult = if (eventModel.isLive) {
                        val items = mutableListOf<EventHeaderResult>()
                        if (!eventModel.results?.yellowCards.isNullOrEmpty()) {
                            items += EventHeaderResult.EventHeaderIconResult(
                                R.drawable.yellow_card,
                                eventModel.results?.yellowCards ?: emptyList(),
                                eventModel.sportId
                            )
                        }
                        if (!eventModel.results?.redCards.isNullOrEmpty()) {
                            items += EventHeaderResult.EventHeaderIconResult(
                                R.drawable.red_card,
                                eventModel.results?.redCards ?: emptyList(),
                                eventModel.sportId
                            )
                        }
                        if (!eventModel.results?.corners.isNullOrEmpty()) {
                            items += EventHeaderResult.EventHeaderIconResult(
                                R.drawable.ic_icons_corners,
                                eventModel.results?.corners ?: emptyList(),
                                eventModel.sportId
                            )
                        }
                        // Period entries are added only when periodScores is non-empty and
                        // SportInfo does not classify the sport as football. They are numbered
                        // from 1 through index + 1. Example: a live non-football event with yellow
                        // cards and two periods yields a yellow-card icon, period 1 and period 2,
                        // in that order.
                        if (!eventModel.results?.periodScores.isNullOrEmpty() &&
                            !SportInfo.isFootballMarket(eventModel.sportId)
                        ) {
                            items += eventModel.results?.periodScores?.mapIndexed { index, resultValues ->
                                EventHeaderResult.EventHeaderSimpleResult(
                                    index + 1,
                                    resultValues,
                                    eventModel.sportId
                                )
                            } ?: emptyList()
                            if (SportInfo.isFootballMarket(eventModel.sportId)) {
                                items.removeAt(items.size - 1)
                            }
                        }
                        items
                    } else {
                        emptyList<EventHeaderResult>()
                    }

                    // Both lists default to empty when results or the field is null, so
                    // EventPreviewUI always receives non-null lists here.
                    val score = eventModel.results?.score ?: emptyList()
                    val periodScores = eventModel.results?.periodScores ?: emptyList()
                    val periodDuration = eventModel.periodDuration
                    val matchTime = eventModel.matchTime

                    // First period score pair, only for football
                    val penaltyScore = if (SportInfo.isFootballMarket(eventModel.sportId)) {
                        val firstPeriodScore = if (!eventModel.results?.periodScores.isNullOrEmpty()) {
                            eventModel.results?.periodScores?.get(0)
                        } else {
                            null
                        }
                        // At least two values are needed to build the pair. Example: periodScores
                        // [[3, 2], [1, 1]] gives the pair (3, 2), while [[3]] or an empty list
                        // gives null.
                        if (firstPeriodScore != null && firstPeriodScore.size > 1) {
                            Pair(firstPeriodScore[0], firstPeriodScore[1])
                        } else {
                            null
                        }
                    } else {
                        null
                    }

                    // A null periodDescription stays null; otherwise it is replaced by the alias
                    // NameResolver.resolveAlias returns.
                    val periodDesc = eventModel.periodDescription?.let { NameResolver.resolveAlias(it) }
                    // Looked up by sportId and the lordeNia id, which is null when the event has
                    // no lordeNia.
                    val isFavorite = FavoriteCache.isFavorite(eventModel.sportId, eventModel.lordeNia?.lordeNiaId)

                    // A null configModel or an unset template both leave this null, which sends
                    // the selection below to the event's own statisticsURL.
                    val h2hStatisticsUrl = AppConfigHolder.configModel?.h2hStatisticsUrl
                    val lordeNia = eventModel.lordeNia
                    // The configured h2h template is used only when lordeNia exists, its
                    // lowercased type is one of KeyResolver.levelKeys, and the template is set.
                    // Otherwise the event's own statisticsURL is used, which may be null.
                    val statisticsUrl = if (
                        lordeNia != null &&
                        KeyResolver.levelKeys.contains(lordeNia.type.lowercase(Locale.ROOT)) &&
                        h2hStatisticsUrl != null
                    ) {
                        // {type} gets lordeNia.type in its original case, since the lowercased
                        // form is used only for the level-key check. replace swaps every
                        // occurrence and leaves a missing placeholder untouched. Example:
                        // "/{type}/{lordeniaId}" with type "Team" and id 42 gives "/Team/42".
                        h2hStatisticsUrl
                            .replace("{type}", lordeNia.type)
                            .replace("{locale}", LanguageUtil.getLocaleForStatistic())
                            .replace("{lordeniaId}", lordeNia.lordeNiaId.toString())
                    } else {
                        eventModel.statisticsURL
                    }

                    // Region and league are joined as "region - league", and startTime is
                    // formatted twice from the same epoch millis, once as date-time and once as
                    // day-month. type == 2 fills two positions. The stream flag is true when
                    // WsStreamCache holds an entry for the event id, when FavoriteCache reports it
                    // as favorite, or when mainStreamId is set.
                    EventPreviewUI(
                        eventModel.id,
                        eventModel.regionId,
                        eventModel.sportId,
                        eventModel.code,
                        eventModel.type,
                        "${eventModel.regionLabel} - ${eventModel.leagueLabel}",
                        TicketFormatUtils.formatDateTime(Date(eventModel.startTime)),
                        eventModel.startTime,
                        TicketFormatUtils.formatDayMonth(Date(eventModel.startTime)),
                        eventModel.type == 2,
                        eventModel.homeTeam,
                        eventModel.awayTeam,
                        eventModel.favorite,
                        eventModel.type == 2,
                        true,
                        WsStreamCache.streams[eventModel.id] != null || FavoriteCache.isFavorite(eventModel.sportId, eventModel.lordeNia?.lordeNiaId) || eventModel.mainStreamId != null,
                        resultUi,
                        periodDuration,
                        matchTime,
                        periodDesc,
                        isFavorite,
                        lordeNia,
                        statisticsUrl,
                        periodScores,
                        penaltyScore,
                        headerResult,
                        score,
                        eventModel.matchTrackerAvailable,
                        eventModel.mainStreamId,
                        eventModel.mainStreamType,
                        eventModel.lSportId
                    )
                }?.also { preview ->
                    val streamId = preview.id
                    // This runs only for a non-null preview. It renames an existing cached stream
                    // for the event to "home - away". The two-argument get yields the given null
                    // when there is no entry, so nothing is created in the cache.
                    val streamName = "${preview.homeTeam} - ${preview.awayTeam}"
                    WsStreamCache.streams.get(streamId, null)?.streamName = streamName
                }

                // Emitted with 2 as the second argument, like every case in this group.
                downstream.emit(SuccessState(previewUi, 2))
            }
            11 -> { // events with headers
                @Suppress("UNCHECKED_CAST")
                val models = mapType as List<EventModel>
                // Rows and their headers are produced entirely by UiMapper.toEventRowsWithHeaders.
                val mapped = UiMapper.toEventRowsWithHeaders(models)
                downstream.emit(SuccessState(mapped, 2))
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val models = mapType as List<HomeCasinoGameModel>
                // The first parameter of toGameHeaderItems is left at its default; cases 15 and 17
                // run the same call.
                val grouped = UiMapper.toGameHeaderItems(items = models)
                downstream.emit(SuccessState(grouped, 2))
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val models = mapType as List<HomeCasinoGameModel>
                val grouped = UiMapper.toGameHeaderItems(items = models)
                downstream.emit(SuccessState(grouped, 2))
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val models = mapType as List<GameModel>

                // One game per parent group, at most five; of several, the one with the closest first/last prices
                val groupedItems = mutableListOf<Any>()
                // groupBy keeps parent groups in first-seen order, so take(5) keeps the first five
                // that appear, or all of them when there are fewer. A group is never empty, so one
                // of the two branches always applies.
                models.groupBy { it.parentGroup }.values.take(5).forEach { groupList ->
                    when {
                        groupList.size == 1 -> groupedItems.add(
                            UiMapper.toGameUIWithOverUnder(
                                groupList.first()
                            )
                        )
                        groupList.size > 1 -> {
                            groupList.minByOrNull {
                                val selections = it.selections.filter { sel -> !sel.isFake }
                                // A game with fewer than two non-fake selections scores
                                // Double.MAX_VALUE and is picked only when no other game in its
                                // group scores lower. On ties, minByOrNull keeps the earliest
                                // game. Example: prices [1.9, 2.0] differ by about 0.1 and beat
                                // [1.5, 2.6], which differ by 1.1.
                                if (selections.size >= 2) {
                                    abs(selections.first().price - selections.last().price)
                                } else {
                                    Double.MAX_VALUE
                                }
                            }?.let {
                                groupedItems.add(
                                    UiMapper.toGameUIWithOverUnder(
                                        it
                                    )
                                )
                            }
                        }
                    }
                }

                downstream.emit(SuccessState(groupedItems, 2))
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val models = mapType as List<HomeCasinoGameModel>
                val grouped = UiMapper.toGameHeaderItems(items = models)
                downstream.emit(SuccessState(grouped, 2))
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val models = mapType as List<GameModel>

                val selectionItemsResult = mutableListOf<Any>()
                // Games are grouped by the pair of gameName and templateId in first-seen order, so
                // two games that share a name but differ in template form separate groups, each
                // with its own header.
                val modelsGroupName = models.groupBy { Pair(it.gameName, it.templateId) }

                modelsGroupName.values.forEach { groupName ->
                    groupName.forEachIndexed { gameCount, game ->
                        val list = mutableListOf<Any>().apply {
                            // header only before the first game of each group
                            if (gameCount == 0) {
                                add(
                                    GameHeaderUI(
                                        game.gameId,
                                        game.sportId,
                                        game.gameName,
                                        "${game.gameName}-${game.templateId}".uppercase(Locale.ROOT),
                                        game.templateId,
                                        game.active,
                                        game.selectionsSize,
                                        game.favourite ?: false,
                                        game.hasEarlyPayout,
                                        game.boostedOdds
                                    )
                                )
                            }

                            // counter is the number of groups of three needed to cover
                            // selectionsSize, rounded up. Example: 7 gives 7 / 3 = 2, plus 1 for
                            // the remainder, so 3; 6 gives 2 and 0 gives 0. It counts from
                            // selectionsSize, not from the non-fake selections iterated below.
                            val defaultGroupSize = 3
                            var counter =
                                game.selectionsSize / defaultGroupSize + if (game.selectionsSize % defaultGroupSize > 0) 1 else 0

                            val separatorTemplates = setOf(2661L)

                            // Templates in separatorTemplates collect all non-fake selections into
                            // one group with id "gameId-1", positioned with
                            // calculateSelectionGroupPosition(1, counter). No chunking by three
                            // happens in this branch.
                            if (game.templateId in separatorTemplates) {
                                var groupUI: SelectionSolroLixGroupFirstBallColorUI? = null

                                game.selections
                                    .filterNot { it.isFake }
                                    .forEachIndexed { selectionCount, selection ->

                                        if (groupUI == null) {
                                            groupUI = SelectionSolroLixGroupFirstBallColorUI(
                                                "${game.gameId}-1",
                                                game.templateId,
                                                game.gameId,
                                                "${game.gameName}-${game.templateId}".uppercase(
                                                    Locale.ROOT
                                                ),
                                                ArrayList<SelectionUI>(),
                                                game.gameName,
                                                game.active,
                                                counter,
                                                game.hasOverUnderHandicap,
                                                UiMapper.calculateSelectionGroupPosition(
                                                    1,
                                                    counter
                                                ),
                                                game.overUnderHandicapName,
                                                game.overUnderHandicapValue ?: 0.0
                                            )
                                        }

                                        groupUI?.selections?.add(
                                            UiMapper.toSelectionUI(
                                                selection,
                                                if (game.templateId in IdConstants.ids) {
                                                    // The index counts only non-fake selections. Indexes
                                                    // 0 to 7 map in order to red, brown, green, blue,
                                                    // pink, violet, yellow and orange, and index 8
                                                    // onward reuses blue. Templates outside
                                                    // IdConstants.ids get no drawable.
                                                    when (selectionCount) {
                                                        0 -> R.drawable.ball_lucky_six_red
                                                        1 -> R.drawable.ball_lucky_six_brown
                                                        2 -> R.drawable.ball_lucky_six_green
                                                        3 -> R.drawable.ball_lucky_six_blue
                                                        4 -> R.drawable.ball_lucky_six_pink
                                                        5 -> R.drawable.ball_lucky_six_violet
                                                        6 -> R.drawable.ball_lucky_six_yellow
                                                        7 -> R.drawable.ball_lucky_six_orange
                                                        else -> R.drawable.ball_lucky_six_blue
                                                    }
                                                } else {
                                                    null
                                                }
                                            )
                                        )
                                    }

                                // When every selection is fake, groupUI stays null and the game
                                // contributes no selection group.
                                groupUI?.let { add(it.copy()) }

                            } else {
                                // Non-fake selections are split into consecutive groups of three.
                                // Each group comes from UiMapper.toSelectionGroupUI and is
                                // numbered from 1 by iterator. Example: 7 selections give group 1
                                // holding indexes 0-2, group 2 holding 3-5 and group 3 holding 6.
                                var iterator = 1
                                var selectionGroup: SelectionGroupUI? = null

                                game.selections
                                    .filterNot { it.isFake }
                                    .forEachIndexed { selectionCount, selection ->

                                        if (selectionGroup == null) {
                                            selectionGroup = UiMapper.toSelectionGroupUI(
                                                game,
                                                iterator++,
                                                counter
                                            )
                                        }

                                        selectionGroup?.selections?.add(
                                            UiMapper.toSelectionUI(
                                                selection,
                                                KenoBallColors.getKenoBallDrawable(
                                                    selectionCount,
                                                    game.templateId
                                                )
                                            )
                                        )

                                        if (game.templateId !in separatorTemplates &&
                                            (selectionCount + 1) % 3 == 0
                                        ) {
                                            // selectionGroup was assigned earlier in this same
                                            // iteration, so it is non-null here. Resetting it to
                                            // null makes the next selection open a new group.
                                            add(selectionGroup!!.copy())
                                            selectionGroup = null
                                        }
                                    }

                                // Adds the trailing group when the count is not a multiple of
                                // three.
                                selectionGroup?.let { add(it.copy()) }
                            }
                        }

                        // A game's header, when present, comes first, followed by its selection
                        // groups in order.
                        selectionItemsResult.addAll(list)
                    }
                }

                val fakeItems = mutableListOf<Any>().apply {
                    // The FakeFirstItem occupies index 0 even for an empty input, which then emits
                    // a list of just that item.
                    add(FakeFirstItem("fakeFirstItem"))
                }
                fakeItems.addAll(selectionItemsResult)

                downstream.emit(SuccessState(fakeItems, 2))
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val models = mapType as List<HomeCasinoGameModel>
                // Unlike cases 14, 15 and 17, this passes ProductIdConstants.productIdCount as the
                // first argument of toGameHeaderItems.
                val grouped = UiMapper.toGameHeaderItems(
                    ProductIdConstants.productIdCount,
                    items = models
                )
                downstream.emit(SuccessState(grouped, 2))
            }
            26 -> {
                @Suppress("UNCHECKED_CAST")
                val notifications = mapType as List<Any>
                // Notifications are turned into UI models by UiMapper.toNotificationsUIs; case 27
                // runs the same code.
                downstream.emit(
                    SuccessState(
                        UiMapper.toNotificationsUIs(notifications),
                        2
                    )
                )
            }
            27 -> {
                @Suppress("UNCHECKED_CAST")
                val notifications = mapType as List<Any>
                downstream.emit(
                    SuccessState(
                        UiMapper.toNotificationsUIs(notifications),
                        2
                    )
                )
            }
