/*
 * Holds the arguments for CasinoProvidersKt.casinoProvidersScreen and calls it when invoked with a
 * Composer2, returning Unit. Apart from the composer and the adjusted flags, every argument is
 * passed as it was captured in the constructor.
 */
package app.ui2;

import app.screens.ScreensData;

import gs.CasinoProvidersKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.viewmodel.CasinoPagesViewModel;
import app.viewmodel.CasinoProvidersViewModel;

import t1.Composer2;
import t1.ComposerUtils;

import w00.Unit;

public final class StateUpdater implements Function2 {
	public final ScreensData state;
	public final int mode;
	public final Function1 callback;
	public final CasinoPagesViewModel controller;
	public final CasinoProvidersViewModel handler;
	public final int flags;

	public StateUpdater(ScreensData state, int mode, Function1 callback, CasinoPagesViewModel controller, CasinoProvidersViewModel handler, int flags) {
		this.state = state;
		this.mode = mode;
		this.callback = callback;
		this.controller = controller;
		this.handler = handler;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object value, Object changed) {
		Composer2 composer = (Composer2) value;
		((Integer) changed).getClass();
		// flags | 1 sets the lowest bit before updateChangedFlags, so 8 goes in as 9; the stored
		// flags field is left unchanged for later calls.
		int updatedFlags = ComposerUtils.updateChangedFlags(flags | 1);
		CasinoProvidersKt.casinoProvidersScreen(state, mode, callback, controller, handler, composer, updatedFlags);
		return Unit.INSTANCE;
	}
}
