/*
 * Resumption object for AppUseCases.runAction. The delivered value goes into result and runAction
 * is re-entered with this object.
 */
package app.missions5;

import be.evvaria.meridianbet.core.room.model.NotificationModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.account2.AppUseCases;
import app.result.SessionBase;

import z00.c_2;

public final class NotificationListContinuation extends c_2 {
    public final AppUseCases owner;
    /**
     * The iterator, list and repository fields are never assigned in this class; only result and
     * suspendLabel change here.
     */
    public Iterator iterator;
    public NotificationModel current;
    public int index;
    public NotificationModel notification;
    public List notifications;
    public SessionBase repository;
    public Object result;
    public SessionBase stateRepository;
    public int suspendLabel;
    public ArrayList unreadList;

    public NotificationListContinuation(AppUseCases appUseCases, c_2 continuation2) {
        super(continuation2);
        this.owner = appUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Example: label 1 turns into -2147483647 once the top bit is set.
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.owner.runAction(this);
    }
}
