/*
 * Starts a next-event lookup: getNextEvent builds an EventQuery from the ListSyncer's
 * listRepository and the request's current event id, wraps it in l1_2, passes that with d_2.d to
 * q1_2.s and returns what that call gives.
 */
package app.racing;

import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue;

import w30.l1_2;
import w30.q1_2;

import app.storage.ListSyncer;

import app.sync2.EventQuery;

import a40.d_2;

import app.ora.util.OraUtils;

public final class NextEventQuery extends OraUtils {
      public final ListSyncer service;

      public NextEventQuery(ListSyncer repository) {
            this.service = repository;
      }

      public Object getNextEvent(GetNextEventValue request) {
            // The last two EventQuery arguments are always null and 0 here.
            return q1_2.s(new l1_2(new EventQuery(this.service.listRepository, request.getCurrentEventId(), null, 0)), d_2.d);
      }

}
