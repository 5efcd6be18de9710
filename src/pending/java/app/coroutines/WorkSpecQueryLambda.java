/*
 * Runs one of two unrelated Function1 bodies, chosen by kind, over one captured list. Kind 0
 * treats its argument as a z0.f_2 and hands it the list size together with an item factory, an
 * item provider and a key provider built over the list. Any other kind treats its argument as a
 * WorkDatabase, selects the workspec rows whose id is in the list, and maps them through ca.v_2.A.
 */
package app.coroutines;

import androidx.work.impl.WorkDatabase;

import app.callbacks.ItemCallback;
import app.functions.ItemFactory;
import app.functions.KeyProvider;

import app.dao.l0_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class WorkSpecQueryLambda implements Function1 {
    public final int kind;
    /**
     * Holds the game items for kind 0 and the ids bound into the IN clause for every other kind.
     */
    public final List $filteredGames;

    public WorkSpecQueryLambda(List list, int kind) {
        this.kind = kind;
        this.$filteredGames = list;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                z0.f_2 lazyScope = (z0.f_2) value;
                ItemCallback itemCallback = new ItemCallback(4);
                List list = this.$filteredGames;
                int size = list.size();
                ItemFactory itemFactory = new ItemFactory(7, itemCallback, list);
                ItemProvider itemProvider = new ItemProvider(list, 0);
                KeyProvider keyProvider = new KeyProvider(list, 1);
                // The size is read once, before the call; an empty list passes 0 as the count.
                lazyScope.J(size, itemFactory, itemProvider, new b2.f_2(keyProvider, -1091073711, true));
                return w00.c0_2.a;
            }
            default: {
                WorkDatabase workDatabase = (WorkDatabase) value;
                androidx.camera.core.o_2 mapper = ca.v_2.A;
                l0_2 workSpecDao = (l0_2) workDatabase.k();
                workSpecDao.getClass();
                // Only the text up to the opening bracket is built here; t1.k_2.i receives the
                // closing bracket, the list and the builder to finish the query, which ca.c0_2
                // then gets along with the same list.
                StringBuilder builder = new StringBuilder()
                        .append("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (");
                List list = this.$filteredGames;
                String query = t1.k_2.i(")", list, builder);
                // The DAO's a field, the two true flags and the ca.c0_2 with selector 2 go to
                // i9.b_2.c; its result is cast to List and passed through the mapper's apply.
                return (List) mapper.apply((List) i9.b_2.c(workSpecDao.a, true, true, new ca.c0_2(query, list, workSpecDao, 2)));
            }
        }
    }
}
