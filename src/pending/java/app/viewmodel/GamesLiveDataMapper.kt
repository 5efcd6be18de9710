/*
 * Turns a trigger value into a liveData block that runs one of the GroupGamesViewModel loads, with
 * type choosing which load runs and how the input is cast. The blocks themselves call no emit, so
 * results come from whatever the called methods post.
 */
package app.viewmodel

import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetGamesByEventValue
import be.evvaria.meridianbet.core.usecase.model.GetGamesByOutrightValue
import be.evvaria.meridianbet.core.usecase.model.SearchGamesByMarketNameValue

class GamesLiveDataMapper(
    val groupGamesViewModel: GroupGamesViewModel,
    val type: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (type) {
        //getGamesByEvent
        0 -> {
            val getGamesByEventValue = (p1 as GetGamesByEventValue)
            liveData<Any> {
                groupGamesViewModel.run {
                    getGamesByEvent(getGamesByEventValue)
                }
            }
        }
        //searchGamesByMarketName
        1 -> {
            val searchGamesByMarketNameValue = (p1 as SearchGamesByMarketNameValue)
            liveData<Any> {
                groupGamesViewModel.run {
                    // The search and deleteReloadEvent share one block, so the deletion runs only
                    // after the search call returns.
                    sportModule.searchGamesByMarketName(searchGamesByMarketNameValue)
                    deleteReloadEvent()
                }
            }
        }
        //getGamesByOutright
        2 -> {
            val getGamesByOutrightValue = (p1 as GetGamesByOutrightValue)
            liveData<Any> {
                groupGamesViewModel.run {
                    getGamesByOutright(getGamesByOutrightValue)
                }
            }
        }
        //loadGameEventById
        3 -> {
            // Type 3 expects a Long, so an Int input fails the cast.
            val eventId = (p1 as Long)
            liveData<Any> {
                groupGamesViewModel.run {
                    loadGameEventById(eventId)
                }
            }
        }
        //getGamesByEvent
        else -> {
            val getGamesByEventValue = (p1 as GetGamesByEventValue)
            liveData<Any> {
                groupGamesViewModel.run {
                    getGamesByEvent(getGamesByEventValue)
                }
            }
        }
    }
}
