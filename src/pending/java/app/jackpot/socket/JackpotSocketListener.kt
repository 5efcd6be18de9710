package app.jackpot.socket

// Left out of src/main/java/app/jackpot/socket/JackpotSocketListener.kt: the first commit's kinds 0 and 1 (another
// socket's listener roles, on SharedHelper and ThreadDispatcher), moved here unchanged. They wait because
// TicketItemMapper, app.state.FlowMapper, BaseDialogFragment3, ThreadDispatcher and v0_2 exist nowhere, and TaskRunner
// is in src/pending on members that exist nowhere. They come back when their part joins.

// first commit, imports
import androidx.appcompat.app.v0_2
import app.casino.ui.TicketItemMapper
import app.dialog.BaseDialogFragment3
import app.state.FlowMapper
import app.support.SharedHelper
import app.task.TaskRunner
import app.thread.ThreadDispatcher
import java.util.TreeMap

// first commit, onOpen
            0 -> {
                val helper = delegate as SharedHelper
                helper.handleSocketEvent(TicketItemMapper(FlowMapper.CONNECTED, 6))
            }

            1 -> {
                val event = response.headers.toMultimap()
                ThreadDispatcher.post(BaseDialogFragment3(29, this, false, event as TreeMap<*, *>))
            }

// first commit, onMessage(text)
            0 -> {
                val helper = delegate as SharedHelper
                helper.handleSocketEvent(TicketItemMapper(text, 6))
            }

            1 -> ThreadDispatcher.post(TaskRunner(0, this, text))

// first commit, onMessage(bytes)
            1 -> if (bytes != null) ThreadDispatcher.post(TaskRunner(1, this, bytes))

// first commit, onClosing
            0 -> {
                val helper = delegate as SharedHelper
                helper.handleSocketEvent(TicketItemMapper(FlowMapper.DISCONNECTED, reason, code, 6))
            }

// first commit, onClosed
            1 -> ThreadDispatcher.post(v0_2(this, 27))

// first commit, onFailure
            0 -> {
                val helper = delegate as SharedHelper
                helper.handleSocketEvent(
                    TicketItemMapper(
                        FlowMapper.FAILED,
                        t.message,
                        response?.code ?: -1,
                        6
                    )
                )
            }

            1 -> {
                ThreadDispatcher.post(
                    TaskRunner(
                        2,
                        this,
                        t as Exception
                    )
                )
            }

