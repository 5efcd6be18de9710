/*
 * Provides a shared singleton PointerInputEventHandler whose invoke ignores the scope and
 * continuation. It returns c0_2.a directly and never suspends.
 */
package app.casino.tournament;

import a3.z_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

import w00.c0_2;

public final class EmptyPointerHandler implements PointerInputEventHandler {
    public static final EmptyPointerHandler INSTANCE = new EmptyPointerHandler();

    @Override
    public final Object invoke(z_2 scope, Continuation continuation) {
        return c0_2.a;
    }
}
