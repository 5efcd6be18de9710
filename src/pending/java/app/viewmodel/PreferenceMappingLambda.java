/*
 * Suspend lambda with two variants selected by caseIndex. Variant 0 pairs a search query with a
 * CasinoSearchState. Any other index builds a new u5.b_2 from an existing one, adding the entries
 * from getAll() on the source's a field that pass the optional key set b and whose keys are not
 * already in the existing value. invoke makes a fresh instance, stores its first two arguments in
 * L$0 and L$1, and runs invokeSuspend on it at once.
 */
package app.viewmodel;

import be.evvaria.meridianbet.viewmodel.models.CasinoSearchState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PreferenceMappingLambda extends SuspendLambda implements e10.o_2 {
    /**
     * L$0 and L$1 carry invoke's first two arguments into invokeSuspend.
     */
    public Object L$0;
    public Object L$1;
    public final int caseIndex;

    /**
     * invoke always passes 3 as type, matching its three arguments.
     */
    public PreferenceMappingLambda(int type, int caseIndex, Continuation completion) {
        super(type, completion);
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        switch (this.caseIndex) {
            case 0: {
                String searchQuery = (String)first;
                CasinoSearchState state = (CasinoSearchState)second;
                var completion = (Continuation)third;
                var searchLambda = new PreferenceMappingLambda(3, 0, completion);
                searchLambda.L$0 = searchQuery;
                searchLambda.L$1 = state;

                return searchLambda.invokeSuspend(Unit.INSTANCE);
            }

            // Any caseIndex other than 0 lands here and creates variant 1.
            default: {
                var preferencesA = (s5.e_2)first;
                var preferencesB = (u5.b_2)second;
                var completionB = (Continuation)third;
                var updateLambda = new PreferenceMappingLambda(3, 1, completionB);
                updateLambda.L$0 = preferencesA;
                updateLambda.L$1 = preferencesB;
                return updateLambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public Object invokeSuspend(Object $result) {
        switch (this.caseIndex) {
            case 0: {
                String newQuery = (String)this.L$0;
                CasinoSearchState state = (CasinoSearchState)this.L$1;
                // Neither variant suspends, so this marker is never returned.
                CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                gs.t1_2.G($result);
                // Returns the two stored arguments as a Pair, query first, then state.
                return new Pair(newQuery, state);
            }
            default: {
                CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                gs.t1_2.G($result);
                s5.e_2 preferencesSource = (s5.e_2)this.L$0;
                u5.b_2 state = (u5.b_2)this.L$1;

                // names of the keys the current preferences already hold
                Iterable keys = (Iterable) state.a().keySet();
                // Sized from the key count when keys is a Collection, otherwise 10.
                ArrayList valueList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
                for (u5.e_2 key : (Iterable<u5.e_2>) keys) {
                    valueList.add(key.a);
                }

                // keep only the stored entries that are in the source's key set, or all of them without one
                Map<String, ?> ovrridePreferences = preferencesSource.a.getAll();
                // Insertion order follows the iteration order of getAll's map and is kept through
                // the later maps.
                LinkedHashMap intPreferences = new LinkedHashMap<>();
                Iterator iterator = ovrridePreferences.entrySet().iterator();

                while(iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    String key = (String)entry.getKey();
                    Set keySet = preferencesSource.b;
                    // Example: with b = {x} and stored entries x and y, only x passes; with b
                    // null, both do.
                    boolean included = keySet == null || keySet.contains(key);
                    if (included) {
                        intPreferences.put(entry.getKey(), entry.getValue());
                    }
                }

                LinkedHashMap copiedPreferences = new LinkedHashMap<>(MapsKt.mapCapacity(intPreferences.size()));
                for (Map.Entry entry : (Set<Map.Entry>) intPreferences.entrySet()) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // Set values are replaced by toSet copies; other values pass through
                    // unchanged.
                    if (value instanceof Set) {
                        value = CollectionsKt.toSet((Iterable) value);
                    }
                    copiedPreferences.put(key, value);
                }

                LinkedHashMap newPrefs = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) copiedPreferences.entrySet()) {
                    // Keys listed in valueList are skipped: valueList [x] with copied entries x
                    // and y leaves only y.
                    if (!valueList.contains((String) entry.getKey())) {
                        newPrefs.put(entry.getKey(), entry.getValue());
                    }
                }

                // Works on a mutable copy of state.a() with false as the second argument; each
                // remaining entry goes to d with a new u5.e_2 built from its key.
                u5.b_2 preferencesImpl = new u5.b_2(MapsKt.toMutableMap(state.a()), false);
                for (Map.Entry entry : (Set<Map.Entry>) newPrefs.entrySet()) {
                    String key = (String)entry.getKey();
                    Object val = entry.getValue();

                    // Only Boolean, Float, Integer, Long, String and Set values reach d; values of
                    // any other type are skipped.
                    if (val instanceof Boolean) {
                        preferencesImpl.d(new u5.e_2(key), val);
                    } else if (val instanceof Float) {
                        preferencesImpl.d(new u5.e_2(key), val);
                    } else if (val instanceof Integer) {
                        preferencesImpl.d(new u5.e_2(key), val);
                    } else if (val instanceof Long) {
                        preferencesImpl.d(new u5.e_2(key), val);
                    } else if (val instanceof String) {
                        preferencesImpl.d(new u5.e_2(key), val);
                    } else if (val instanceof Set) {
                        preferencesImpl.d(new u5.e_2(key), (Set)val);
                    }

                }

                // The result wraps another toMutableMap copy of preferencesImpl.a(), this time
                // with true as the second argument.
                return new u5.b_2(MapsKt.toMutableMap(preferencesImpl.a()), true);
            }
        }

    }
}
