/*
 * Builds the flow for one page of casino data from the query object held by a GameCacheStore.
 */
package app.casino;

import app.storage.GameCacheStore;

import app.sync2.CasinoLoadLambda;
import app.sync2.CasinoRepository;

import mapper.EventTypeMapper;

import t30.s0_2;

import w30.j_2;
import w30.l1_2;
import w30.q1_2;

public final class SectionFlowSource extends EventTypeMapper {

   public final GameCacheStore source;

   public SectionFlowSource(GameCacheStore source) {
      super();
      this.source = source;
   }

   /**
    * Creates a CasinoLoadLambda for the requested page over the store's queries and wraps it in
    * l1_2. The result is returned after passing through q1_2.s with a40.d_2.d.
    */
   public j_2 pageFlow(int page) {
      CasinoRepository queries = this.source.queries;
      CasinoLoadLambda loader = new CasinoLoadLambda(queries, page, null, 5);
      l1_2 flow = new l1_2(loader);
      a40.e_2 dispatcher = s0_2.a;
      return q1_2.s(flow, a40.d_2.d);
   }
}
