/*
 * Routes HTTP results from BaseRequestHandler to registered listeners, with the type fixed at
 * construction choosing the listener interface and the lines emitted. Status 200 or 202 counts as
 * success and anything else as failure, and each listener gets one callback per response. Type 0,
 * 3 and any value above 2 call RequestListener, while 1 and 2 call DeviceTokenListener. Only type
 * 0 creates its listener list in initialize, so other types dispatch nothing until the public
 * listeners field is set.
 */
package app.dispatch;

import android.content.Context;

import com.google.android.gms.internal.measurement.n5_2;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util.common.CommonUtils;
import network.FetchResult;

public final class RequestDispatcher extends BaseRequestHandler {
    /**
     * lazyInstance is the type-3 dispatcher built by getInstance; primaryInstance is the type-0
     * dispatcher that CrashReporter creates or reuses.
     */
    public static RequestDispatcher lazyInstance;
    public static RequestDispatcher primaryInstance;
    public static RequestDispatcher secondaryInstance;
    public static RequestDispatcher tertiaryInstance;
    /**
     * Every element must implement the interface its type expects; an element of another kind
     * fails the cast when a response arrives.
     */
    public CopyOnWriteArrayList listeners;
    /**
     * Selects both the dispatch branch and whether initialize creates the listener list.
     */
    public final int type;

    public RequestDispatcher(int i) {
        super();
        this.type = i;
    }

    private void setFlagFour(boolean z) {
    }

    private void setFlagOne(boolean z) {
    }

    private void setFlagThree(boolean z) {
    }

    private void setFlagTwo(boolean z) {
    }

    /**
     * Builds and initializes a type-3 dispatcher on the first call only; type 3 leaves listeners
     * null after initialize.
     */
    public static RequestDispatcher getInstance(Context context) {
        if (lazyInstance == null) {
            RequestDispatcher requestDispatcher = new RequestDispatcher(3);
            requestDispatcher.initialize(context);
            lazyInstance = requestDispatcher;
        }
        return lazyInstance;
    }

    @Override // app.dispatch.BaseRequestHandler
    public final void dispatchResponse(FetchResult fetchResult) {
        switch (this.type) {
            case 0:
                CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
                if (copyOnWriteArrayList != null) {
                    Iterator it = copyOnWriteArrayList.iterator();
                    while (it.hasNext()) {
                        RequestListener requestListener = (RequestListener) it.next();
                        // The status is checked per listener, so with two listeners and a 500
                        // response each one gets onRequestFailed with the body.
                        int i = fetchResult.statusCode;
                        if (i == 200 || i == 202) {
                            n5_2.u(3, "PIOCRReqM oS " + ((String) fetchResult.body));
                            requestListener.onRequestSucceeded(fetchResult);
                        } else {
                            n5_2.u(5, "PIOCRReqM oF " + ((String) fetchResult.body));
                            requestListener.onRequestFailed((String) fetchResult.body);
                        }
                    }
                    return;
                }
                return;
            case 1:
                // Here the status is read once before the loop; the result is the same for every
                // listener.
                int i2 = fetchResult.statusCode;
                n5_2.u(3, "[PIODPReqm] Response received - Response: " + ((String) fetchResult.body));
                CopyOnWriteArrayList copyOnWriteArrayList2 = this.listeners;
                if (copyOnWriteArrayList2 != null) {
                    Iterator it2 = copyOnWriteArrayList2.iterator();
                    while (it2.hasNext()) {
                        DeviceTokenListener deviceTokenListener = (DeviceTokenListener) it2.next();
                        if (i2 == 200 || i2 == 202) {
                            n5_2.u(2, "PIODPReqM oS " + ((String) fetchResult.body));
                            deviceTokenListener.onSuccess(fetchResult);
                        } else {
                            StringBuilder d = CommonUtils.logAndCreateBuilder(2, "[PIODPReqM] Device Token Not updated. Error: ", new Object[]{"PIODPReqM oF " + ((String) fetchResult.body)});
                            d.append((String) fetchResult.body);
                            n5_2.u(3, d.toString());
                            // Both device-token branches pass the whole FetchResult on failure,
                            // unlike the RequestListener branches, which pass only the body.
                            deviceTokenListener.onFailure(fetchResult);
                        }
                    }
                    return;
                }
                return;
            case 2:
                n5_2.u(3, "[PIOEngagement] Response received for engagement - Response: " + ((String) fetchResult.body));
                CopyOnWriteArrayList copyOnWriteArrayList3 = this.listeners;
                if (copyOnWriteArrayList3 != null) {
                    Iterator it3 = copyOnWriteArrayList3.iterator();
                    while (it3.hasNext()) {
                        DeviceTokenListener deviceTokenListener2 = (DeviceTokenListener) it3.next();
                        int i3 = fetchResult.statusCode;
                        if (i3 == 200 || i3 == 202) {
                            n5_2.u(2, "PIOEngReqM oS " + ((String) fetchResult.body));
                            deviceTokenListener2.onSuccess(fetchResult);
                        } else {
                            StringBuilder d3 = CommonUtils.logAndCreateBuilder(2, "[PIOEngagement] Engagement Not Reported. Error: ", new Object[]{"PIOEngReqM oF " + ((String) fetchResult.body)});
                            d3.append((String) fetchResult.body);
                            n5_2.u(3, d3.toString());
                            deviceTokenListener2.onFailure(fetchResult);
                        }
                    }
                    return;
                }
                return;
            // Same routing as case 0 without the extra lines; covers type 3 and any other value
            // not matched above.
            default:
                CopyOnWriteArrayList copyOnWriteArrayList4 = this.listeners;
                if (copyOnWriteArrayList4 != null) {
                    Iterator it4 = copyOnWriteArrayList4.iterator();
                    while (it4.hasNext()) {
                        RequestListener requestListener2 = (RequestListener) it4.next();
                        int i4 = fetchResult.statusCode;
                        if (i4 == 202 || i4 == 200) {
                            requestListener2.onRequestSucceeded(fetchResult);
                        } else {
                            requestListener2.onRequestFailed((String) fetchResult.body);
                        }
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Every type runs the base initialization; type 0 also creates its listener list once, so
     * repeated calls keep listeners already registered.
     */
    @Override // app.dispatch.BaseRequestHandler
    public void initialize(Context context) {
        switch (this.type) {
            case 0:
                super.initialize(context);
                if (this.listeners == null) {
                    this.listeners = new CopyOnWriteArrayList();
                    return;
                }
                return;
            default:
                super.initialize(context);
                return;
        }
    }

    @Override // app.dispatch.BaseRequestHandler
    public final void onFlagChanged(boolean z) {
        int type = this.type;
    }
}
