/*
 * Saves an event's games and their selections through the two injected repositories, flushing
 * games in chunks as they are numbered and then reconciling the event's stored games.
 * saveGamesWithSelections first reads the event's current game ids. It then walks the incoming
 * games, assigning order numbers and collecting selections, and flushes a chunk of games plus the
 * pending selections at each chunk boundary below the batch cap. Finally it deletes the ids
 * returned by the list difference, syncs the full game set and writes the remaining selections.
 * chunkSize and maxBatchSize are shared fields that are reset at the start of every call.
 */
package account2

import android.util.Log
import android.util.LongSparseArray
import app.dao.RoomQueryFunction
import app.database2.StringArgsStatement
import app.format.TicketFormatUtils
import app.result.SuccessState
import app.util.common.CommonUtils
import app.base.BaseRepository
import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import be.evvaria.meridianbet.core.usecase.model.SaveGameValue
import app.storage.ListSyncer
import app.storage.NameSaver
import androidx.room.util.appendPlaceholders
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import java.util.Date

class SelectionGameSaver(
    val eventsRepository: ListSyncer,
    val selectionsRepository: NameSaver
) : BaseRepository() {
    /**
     * Both limits are overwritten at the start of each save, with 200/400 for live events and
     * 30/90 otherwise, so values set from outside last only until the next call.
     */
    var chunkSize   = 30
    var maxBatchSize = 90

    suspend fun saveGamesWithSelections(value: SaveGameValue): Any {
        if (value.event.isLive()) {
            chunkSize    = 200
            maxBatchSize = 400
        } else {
            chunkSize    = 30
            maxBatchSize = 90
        }

        val startMs = CommonUtils.currentTimeMillis()
        val selections = mutableSetOf<SelectionModel>()
        // Phase 1: prepare games + selections in bounded batches
        @Suppress("UNCHECKED_CAST")
        val existingGameIds = performBlocking(
            eventsRepository.listRepository.database.database,
            true,
            false,
            RoomQueryFunction(value.event.id, 6)
        ) as List<Long>
        val allGames = mutableSetOf<GameModel>()

        var count = 0
        val templateCountMap = LongSparseArray<Int>()

        value.games.forEach { game ->
            // Position within templateId group
            count += 100
            // Each game adds 100 to count. The first game of a template gets count itself, which
            // is stored as the base; later games of that template get the base plus count/100. For
            // example, templates A, A, B, A give 100, 102, 300, 104. The stored base is never
            // updated.
            val positionInTemplate = if (templateCountMap.indexOfKey(game.templateId) >= 0) {
                (templateCountMap[game.templateId] ?: 0).plus(
                    count / 100
                )
            } else {
                templateCountMap.put(game.templateId, count)
                count
            }

            game.orderNumber = positionInTemplate

            allGames.add(game)
            val gameSelections = game.selections.toMutableList()

            if (game.hasOverUnderHandicap) {
                val event = value.event
                // Adds a synthetic selection for the handicap line, keyed "10000-" plus the game
                // id, with 0.0 used when the handicap value is null.
                gameSelections.add(
                    SelectionModel(
                        "10000-" + game.gameId,
                        game.overUnderHandicapName,
                        game.overUnderHandicapValue ?: 0.0,
                        false,
                        10000,
                        game.gameId,
                        event.id,
                        true,
                        5,
                        "ACTIVE"
                    )
                )
            }

            selections.addAll(gameSelections)

            // allGames is an insertion-ordered set, so its last chunkSize entries are the games
            // added since the previous flush. With 30/90 this fires only at sizes 30 and 60;
            // larger sets wait for the final sync.
            if (allGames.size % chunkSize == 0 && allGames.size < maxBatchSize) {
                // Sync the latest chunk of games and the pending selections
                val currentBatch = allGames.toList().subList(allGames.size - chunkSize, allGames.size)
                eventsRepository.sync(currentBatch)

                selectionsRepository.nameRepository.replaceEntries(selections.toList())
                // Clearing means each selection goes out in exactly one write; whatever remains
                // after the loop is written by the final replace.
                selections.clear()

            }
        }

        // Remove games of this event that are no longer present, then sync the rest
        val newIds = ArrayList<Long>(allGames.size)
        for (game in allGames) {
            newIds.add(game.gameId)
        }
        val staleIds = TicketFormatUtils.listDifference(
            existingGameIds,
            newIds
        )
        val gameDao = eventsRepository.listRepository.database
        val builder = StringBuilder()
        builder.append("DELETE FROM game where gameId in (")
        // Adds one placeholder per stale id; the statement binds the values from staleIds.
        appendPlaceholders(builder, staleIds.size)
        val sql = builder.append(")").toString()
        performSuspending(gameDao.database, false, true, StringArgsStatement(6, sql, staleIds))

        // Runs after the delete and syncs every game, including the chunks already flushed inside
        // the loop.
        eventsRepository.sync(allGames.toList())
        selectionsRepository.nameRepository.replaceEntries(selections.toList())

        Log.e(
            "SAVE GAMES WITH SELECTIONS",
            "${Date().time - startMs}MS"
        )
        return SuccessState(Unit)
    }

}
