package app.socket;

// Left out of src/main/java/app/socket/SocketEventListener.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use AnalyticsLogEvent, AnalyticsSession, which exist nowhere in the tree.
// They come back into the class when their part joins.

// first commit, imports (lines 3-4)
import analytics.AnalyticsLogEvent;
import analytics.AnalyticsSession;
