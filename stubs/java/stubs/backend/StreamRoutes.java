// Stand-in for the live-stream host the app reads as "streamingBaseUrl" (the initial configuration's custom
// configuration; the stand-in gives {base}/streaming): its list of the events that have a stream, its stream link of
// one stream, and a plain page in the player's place (no video is served: the page names the match and its score).
// Every live match of the offer has one stream, of the type the app asks the list for (BET_BAZAR).
package stubs.backend;

import static stubs.backend.Reply.obj;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.Offer.Match;

/** The streaming host: GET streaming/api/events, streaming/api/events/{streamId}, streaming/play/{streamId}. */
public final class StreamRoutes implements Routes.Group {

    private final Offer offer;
    private final String baseUrl;

    public StreamRoutes(Offer offer, String baseUrl) {
        this.offer = offer;
        this.baseUrl = baseUrl;
    }

    @Override
    public void register(Routes r) {
        r.get("streaming/api/events", this::events);
        r.get("streaming/api/events/{streamId}", this::stream);
        r.get("streaming/play/{streamId}", this::page);
    }

    /** AllStreamEventsResponse: the live matches now, one stream each ("bb-" and the match id), when betBazar=true. */
    private Reply events(Call call) {
        List<Object> live = new ArrayList<>();
        if ("true".equals(call.query("betBazar"))) {
            for (Match m : offer.live(call.now)) {
                live.add(obj("eventId", String.valueOf(m.id), "streamId", "bb-" + m.id, "streamType", "BET_BAZAR"));
            }
        }
        return Reply.raw(obj("live", live, "standard", new ArrayList<>()));
    }

    /** AllStreamSingleEventStreamResponse: the stream's page while its match is live, else 404. */
    private Reply stream(Call call) {
        Match m = liveMatch(call);
        return Reply.raw(obj("code", 200, "status", "OK",
                "stream", obj("url", baseUrl + "/streaming/play/bb-" + m.id, "type", "HLS")));
    }

    private Reply page(Call call) {
        Match m = liveMatch(call);
        int[] score = m.score(call.now);
        String html = "<html><body><h1>" + m.home + " - " + m.away + "</h1><p>" + score[0] + ":" + score[1] + "</p></body></html>";
        return new Reply(200, html.getBytes(StandardCharsets.UTF_8)).header("Content-Type", "text/html; charset=utf-8");
    }

    private Match liveMatch(Call call) {
        String id = call.pathParam("streamId");
        Match m = null;
        try {
            if (id.startsWith("bb-")) m = offer.match(Long.parseLong(id.substring(3)));
        } catch (NumberFormatException e) {
            m = null;
        }
        if (m == null || !m.isLive(call.now)) {
            throw new Reply.Failure(Reply.error(404, "STREAM_NOT_FOUND", "No stream " + id));
        }
        return m;
    }
}
