/*
 * Runs one of seven no-argument actions on a single stored target, picked by caseIndex. The
 * actions are: toggling a Boolean state, calling a Function1 with Unit, passing a scope name and
 * upper bounds to sr.b_2.t, gathering b and c results for a set of names, returning the target
 * list, grouping entries into a MutableScatterMap, and allocating an array as long as the target
 * array.
 */
package app.ui.compose;

import app.casino.tournament.t_2;

import androidx.collection.MutableObjectList;
import androidx.collection.MutableScatterMap;
import androidx.collection.ObjectListKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import s10.o_2;

import t1.c1_2;
import t1.p1_2;
import t1.t0_2;
import t1.u0_2;

/**
 * Dispatcher for no-argument lambda call sites.
 */
public final class ThunkDispatcher implements Function0 {
    public final int caseIndex;
    public final Object target;

    public ThunkDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                c1_2 mutableState = (c1_2) target;
                // The state must hold a non-null Boolean; unboxing null throws
                // NullPointerException.
                mutableState.setValue(!(Boolean) mutableState.getValue());
                return Unit.INSTANCE;
            case 1:
                return ((Function1) target).invoke(Unit.INSTANCE);
            case 2:
                t_2 typeParameterHolder = (t_2) target;
                return sr.b_2.t("Scope for type parameter " + ((n20.f_2) typeParameterHolder.e).b(),
                        ((s10.g_2) typeParameterHolder.f).getUpperBounds());
            case 3:
                o_2 members = (o_2) target;
                Collection newLinkedHashSet = new HashSet<>();
                // Each name returned by members.e.l adds both its b and c results under
                // FOR_NON_TRACKED_SCOPE; the HashSet drops repeats across names and keeps no
                // order.
                for (n20.f_2 name : (Set<n20.f_2>) members.e.l.invoke()) {
                    w10.c_2 lookupMode = w10.c_2.FOR_NON_TRACKED_SCOPE;
                    newLinkedHashSet.addAll(members.b(name, lookupMode));
                    newLinkedHashSet.addAll(members.c(name, lookupMode));
                }
                return newLinkedHashSet;
            case 4:
                return (List) target;
            case 5:
                ArrayList arrayList = ((p1_2) target).a;
                int capacity = arrayList.size();
                MutableScatterMap mutableScatterMap = new MutableScatterMap<>(capacity);
                int count = arrayList.size();
                for (int i = 0; i < count; i++) {
                    u0_2 entry = (u0_2) arrayList.get(i);
                    Object value = entry;
                    Object data = entry.b;
                    int ci = entry.a;
                    Object key;
                    // Entries with non-null data are keyed by a t0_2 built from a and b; entries
                    // without data are keyed by the boxed a alone.
                    if (data != null) {
                        key = new t0_2(ci, entry.b);
                    } else {
                        key = ci;
                    }
                    // findInsertIndex gives the slot of an existing key, or a negative value when
                    // the key is absent.
                    int index = mutableScatterMap.findInsertIndex(key);
                    int isNew;
                    if (index < 0) {
                        isNew = 1;
                    } else {
                        isNew = 0;
                    }
                    Object existing;
                    if (isNew != 0) {
                        existing = null;
                    } else {
                        existing = mutableScatterMap.values[index];
                    }
                    // The first entry for a key is stored bare; the second replaces it with a
                    // two-element MutableObjectList, and later ones append to that list. Example:
                    // entries e1, e2 and e3 sharing a key end as the list [e1, e2, e3].
                    if (existing != null) {
                        if (existing instanceof MutableObjectList) {
                            MutableObjectList objectList = (MutableObjectList) existing;
                            objectList.add(value);
                            value = objectList;
                        } else {
                            value = ObjectListKt.mutableObjectListOf(existing, value);
                        }
                    }
                    if (isNew != 0) {
                        // The complement turns the negative result back into the free slot, so -4
                        // becomes 3.
                        int slot = ~index;
                        mutableScatterMap.keys[slot] = key;
                        mutableScatterMap.values[slot] = value;
                    } else {
                        mutableScatterMap.values[index] = value;
                    }
                }
                return new v1.a_2(mutableScatterMap);
            default:
                // The new y9.c_2 array has the target array's length, with every slot null.
                return new y9.c_2[((w30.j_2[]) target).length];
        }
    }
}
