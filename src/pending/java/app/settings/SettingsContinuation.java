/*
 * Resumption frame for ArenaStreamRepository.loadMappedStreamEvents. It keeps a HashMap slot
 * together with the label and the last result.
 */
package app.settings;

import app.arena.streams.ArenaStreamRepository;

import java.util.HashMap;

import coroutines.Continuation2;

public final class SettingsContinuation extends Continuation2 {
    public HashMap L$0;
    public int label;
    public Object result;
    public final ArenaStreamRepository this$0;

    public SettingsContinuation(ArenaStreamRepository arenaStreamRepository, Continuation2 continuation) {
        super(continuation);
        this.this$0 = arenaStreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Once the sign bit is set, loadMappedStreamEvents resumes from label with this frame's
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMappedStreamEvents(this);
    }
}
