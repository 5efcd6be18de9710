// Part of app.jalvedor.listeners.DialogClickListener (src/main) that stays out of the build: its case 2
// needs be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketRejectStreamWidget, which waits in
// src/pending (group shell: its databinding.TicketRejectStreamBinding and e10.a_2 exist nowhere). It comes
// back into onClick's when, with its import, when that widget joins.

import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketRejectStreamWidget

            2 -> {
                val widget = target as TicketRejectStreamWidget
                // The widget is hidden before its pending action runs. If no action is set, hiding
                // is the only effect.
                widget.visibility = View.GONE
                widget.pendingAction?.invoke()
            }
