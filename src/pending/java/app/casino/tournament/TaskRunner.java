/*
 * Runs one of seven no-argument tasks chosen by switching_field, each reading a target and an
 * argument stored as plain Objects and cast to the types its branch expects. The tasks cover UI
 * callbacks, view-model updates, building an e30 value or an n30.g_2 collection, and a loop that
 * calls a on a t40.t_2 until it returns false and then reports the outcome. Most branches return
 * c0_2.a; branches 2 and 3 return what they build.
 */
package app.casino.tournament;

import be.evvaria.meridianbet.core.room.model.CasinoSectionProviderModel;

import app.screens.ScreensData;

import app.viewmodel.CasinoGamesViewModel2;
import app.viewmodel.CasinoTournamentsViewModel;

import e30.i0_2;
import e30.n0_2;
import e30.w0_2;

import t1.c1_2;

import casino.ui2.LoginRequiredAction;

import w00.c0_2;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TaskRunner implements e10.a_2 {
    public final int switching_field;
    /**
     * Its type depends on switching_field; a mismatch throws ClassCastException when invoke runs.
     */
    public final Object target;
    public final Object argument;

    public TaskRunner(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            // Signals LoginRequiredAction through the callback, then sets the c1_2 state to TRUE.
            case 0:
                ((Function1) this.target).invoke(LoginRequiredAction.instance);
                ((c1_2) this.argument).setValue(Boolean.TRUE);
                return c0_2.a;
            case 1:
                ((Function1) this.target).invoke((CasinoSectionProviderModel) this.argument);
                return c0_2.a;
            case 2:
                i0_2.e.getClass();
                i0_2 defaults = i0_2.f;
                n0_2 p = ((s10.g_2) this.argument).r();
                List list = Collections.EMPTY_LIST;
                // Hands this runner to ib.g_2 with tag 2 inside the x20.j_2, alongside the
                // defaults from i0_2.f, argument.r(), an empty list and false.
                return e30.d_2.r(defaults, p, list, new x20.j_2(d30.l_2.e, new ib.g_2(this, 2)), false);
            case 3:
                n30.g_2 result = new n30.g_2();
                // Maps each item of argument.m() through a_6 with the target, in iteration order;
                // an empty collection yields an n30.g_2 with nothing added.
                for (p10.v_2 item : (Collection<p10.v_2>) ((s10.s_2) this.argument).m()) {
                    result.add(item.a_6((w0_2) this.target));
                }
                return result;
            case 4:
                t40.p_2 cache = (t40.p_2) this.argument;
                t40.t_2 connection = (t40.t_2) this.target;
                IOException error = null;
                t40.b_2 key = t40.b_2.INTERNAL_ERROR;
                // Both codes start as INTERNAL_ERROR, so an unchecked exception skips the catch,
                // and finally reports INTERNAL_ERROR twice with a null error before the exception
                // propagates.
                t40.b_2 cacheKey = key;
                // Read frames until the stream ends, then close with codes that reflect how it ended.
                try {
                    // The first call passes true and must succeed; otherwise the IOException below
                    // goes to the catch and both codes become PROTOCOL_ERROR.
                    if (!connection.a(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (connection.a(false, this)) {
                    }
                    cacheKey = t40.b_2.NO_ERROR;
                    key = t40.b_2.CANCEL;
                } catch (IOException e) {
                    error = e;
                    cacheKey = t40.b_2.PROTOCOL_ERROR;
                    key = t40.b_2.PROTOCOL_ERROR;
                } finally {
                    // Runs on every path, so the outcome is reported before n40.e_2.b is called on
                    // the connection.
                    cache.a(cacheKey, key, error);
                    n40.e_2.b(connection);
                }
                return c0_2.a;
            case 5:
                CasinoGamesViewModel2 casinoGamesViewModel = (CasinoGamesViewModel2) this.target;
                casinoGamesViewModel.setSelectedCategory("PROVIDERS");
                CasinoSectionProviderModel casinoSectionProviderModel = (CasinoSectionProviderModel) this.argument;
                Integer pageId = casinoSectionProviderModel.getPageId();
                // A missing page id falls back to index 0.
                casinoGamesViewModel.setSelectedIndex(pageId != null ? pageId.intValue() : 0);
                casinoGamesViewModel.isSearching.setValue(Boolean.TRUE);
                String slugUrl = casinoSectionProviderModel.getSlugUrl();
                if (slugUrl == null) {
                    // A null slug becomes an empty string before it is stored in errorMessage.
                    slugUrl = "";
                }
                casinoGamesViewModel.errorMessage.setValue(slugUrl);
                return c0_2.a;
            default:
                CasinoTournamentsViewModel casinoTournamentsViewModel = (CasinoTournamentsViewModel) this.target;
                casinoTournamentsViewModel.getClass();
                ScreensData screensData = (ScreensData) this.argument;
                // Reloads the page with the static betshop id and the account id from the
                // ScreensData argument.
                casinoTournamentsViewModel.loadTournamentPage(CasinoTournamentsViewModel.getBetshopId(), screensData.accountId);
                return c0_2.a;
        }
    }

    // Takes the argument before the target.
    public TaskRunner(int i, Object obj, boolean z, Object obj2) {
        this.switching_field = i;
        this.argument = obj;
        this.target = obj2;
    }
}
