/*
 * A two-argument composable callback that holds a set of arguments and forwards them with the
 * Composer2 it is given. Each constructor fixes kind and fills the same five Object slots and two
 * ints with its own argument types. invoke switches on kind, casts the slots back to those types
 * and calls either KenoOptionClickListener.casinoHomeScreen or CoilImageComposable.image,
 * returning Unit either way.
 */
package app.ui2;

import app.screens.ScreensData;

import be.evvaria.meridianbet.casino.CasinoActivity;

import e3.DialogOwnerFragment;

import h2.ContinuationFlow;
import h2.Modifier2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.viewmodel.CasinoHomeViewModel;
import app.viewmodel.NotificationsViewModel;

import imageresult.AppModule;
import imageresult.CoilImageComposable;

import app.ui.tasks.SelectedTabState;

import t1.Composer2;
import t1.ComposerUtils;

import w00.Unit;

public final class LaunchAction implements Function2 {
	/**
	 * Set to 0 by the first constructor and 1 by the second; in invoke, any value other than 0
	 * takes the image branch.
	 */
	public final int kind;
	/**
	 * These slots hold different types for each kind, and their names follow the kind 0 arguments;
	 * invoke must cast them in the order its constructor stored them.
	 */
	public final Object scope;
	public final Object activity;
	public final Object navState;
	public final Object destination;
	public final Object provider;
	public final int tag;
	public final int extra;

	public LaunchAction(ScreensData scope, CasinoActivity activity, SelectedTabState navState, NotificationsViewModel destination, CasinoHomeViewModel provider, int tag, int extraValue) {
		kind = 0;
		this.scope = scope;
		this.activity = activity;
		this.navState = navState;
		this.destination = destination;
		this.provider = provider;
		this.tag = tag;
		this.extra = extraValue;
	}

	public LaunchAction(AppModule scope, Modifier2 activity, Function1 navState, ContinuationFlow destination, DialogOwnerFragment provider, int tag, int extraValue) {
		kind = 1;
		this.scope = scope;
		this.activity = activity;
		this.navState = navState;
		this.destination = destination;
		this.provider = provider;
		this.tag = tag;
		this.extra = extraValue;
	}

	@Override
	public final Object invoke(Object value, Object changed) {
		switch (kind) {
			case 0: {
				ScreensData screensData = (ScreensData) this.scope;
				CasinoActivity casinoActivity = (CasinoActivity) this.activity;
				SelectedTabState selectedTabState = (SelectedTabState) this.navState;
				NotificationsViewModel notificationsViewModel = (NotificationsViewModel) this.destination;
				CasinoHomeViewModel casinoHomeViewModel = (CasinoHomeViewModel) this.provider;
				Composer2 composer = (Composer2) value;
				((Integer) changed).getClass();
				// tag | 1 sets the lowest bit before updateChangedFlags, so a tag of 4 is passed
				// in as 5 and a tag of 5 stays 5; extra is passed through unchanged.
				KenoOptionClickListener.casinoHomeScreen(screensData, casinoActivity, selectedTabState, notificationsViewModel, casinoHomeViewModel, composer, ComposerUtils.updateChangedFlags(tag | 1), extra);
				break;
			}
			default: {
				AppModule appModule = (AppModule) this.scope;
				Modifier2 modifier = (Modifier2) this.activity;
				Function1 navState = (Function1) this.navState;
				ContinuationFlow continuationFlow = (ContinuationFlow) this.destination;
				DialogOwnerFragment dialogOwnerFragment = (DialogOwnerFragment) this.provider;
				Composer2 composer = (Composer2) value;
				((Integer) changed).getClass();
				// Unlike kind 0, extra also goes through updateChangedFlags here, while tag gets
				// the same | 1 treatment.
				CoilImageComposable.image(appModule, modifier, navState, continuationFlow, dialogOwnerFragment, composer, ComposerUtils.updateChangedFlags(tag | 1), ComposerUtils.updateChangedFlags(extra));
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
