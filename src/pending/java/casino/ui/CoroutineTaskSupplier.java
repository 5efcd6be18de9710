/*
 * Deferred action with three behaviours chosen by mode. Mode 0 starts a coroutine that fetches
 * casino games by providers. Mode 1 builds an array of type descriptors for the elements of an
 * enum descriptor. Any other mode sends a reset through a cache's writer. The index, input and
 * extra fields are reinterpreted per mode as an int and the two objects that action needs, and the
 * three-argument constructor always produces mode 1.
 */
package casino.ui;

import androidx.lifecycle.ViewModelKt;

import app.constants2.CounterStore;
import app.constants2.SliderHeights;
import app.support.AnalyticsLogger;
import app.viewmodel.CasinoGamesViewModel;
import app.viewmodel.FetchCasinoGamesByProvidersContinuation;

import callbacks.Callback0;

import descriptor.ObjectKind;
import descriptor.TypeDescriptor;

import plugin.EnumSerialDescriptor;
import plugin.GeneratedSerialDescriptor;

import java.io.IOException;
import java.util.List;

import runtime.CasinoPageScope;
import runtime.MutableState;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import dispatch.DispatcherHolder;
import dispatch.IoDispatcher;

import cache.CacheKey;
import cache.ItemCache;

import base.Unit;

public final class CoroutineTaskSupplier implements Callback0 {
    public final int mode;
    public final int index;
    public final Object input;
    public final Object extra;

    public CoroutineTaskSupplier(int count, String name, EnumSerialDescriptor descriptor) {
        this.mode = 1;
        this.index = count;
        this.input = name;
        this.extra = descriptor;
    }

    public CoroutineTaskSupplier(Object input, int index, Object extra, int mode) {
        this.mode = mode;
        this.input = input;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        Object extra = this.extra;
        Object input = this.input;
        switch (mode) {
            case 0:
                CasinoGamesViewModel viewModel = (CasinoGamesViewModel) input;
                MutableState state = (MutableState) extra;
                // The counter is incremented before it is read. So if it was zero, this call
                // computes a top of 1 times the fixed height, and the bottom is always one fixed
                // height.
                CounterStore.increment(88888888);
                List list = (List) state.getValue();
                int finalYTop = CounterStore.getCount(88888888) * SliderHeights.getHeight("DEFAULT_FIXED");
                int finalYBottom = SliderHeights.getHeight("DEFAULT_FIXED");
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                DispatcherHolder dispatcherHolder = CoroutineDispatchers.DEFAULT;
                // The fetch is launched in the view model's scope on the IO dispatcher, carrying
                // the list read from the state at the moment of the call.
                CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, null, new FetchCasinoGamesByProvidersContinuation(viewModel, index, finalYTop, finalYBottom, list, null), 2);

                return unit;
            case 1:
                String name = (String) input;
                GeneratedSerialDescriptor enumDescriptor = (EnumSerialDescriptor) extra;
                TypeDescriptor[] descriptors = new TypeDescriptor[index];
                // The enum descriptor must have at least index element names. With name Color,
                // elements RED and BLUE and index 2, the result holds descriptors named Color.RED
                // and Color.BLUE.
                for (int i = 0; i < index; i++) {
                    descriptors[i] = AnalyticsLogger.buildDescriptor(name + '.' + enumDescriptor.elementNames[i], ObjectKind.INSTANCE, new TypeDescriptor[0]);
                }
                return descriptors;
            default:
                ItemCache itemCache = (ItemCache) input;
                CacheKey cacheKey = (CacheKey) extra;
                try {
                    // Lets the compiler accept the IOException handler below.
                    if (false) {
                        throw (IOException) null;
                    }
                    itemCache.writer.sendReset(index, cacheKey);
                } catch (IOException error) {
                    // A failed reset write closes the whole cache, passing the protocol error code
                    // for both codes and the IOException as the cause.
                    itemCache.close(CacheKey.PROTOCOL_ERROR, CacheKey.PROTOCOL_ERROR, error);
                }
                return unit;
        }
    }
}
