/*
 * Abstract client base with no behaviour of its own: the constructor passes the context, activity,
 * service and both listener arguments to f_2 unchanged. The two static defaults are built once,
 * when the class loads, and every subclass shares them.
 */
package app.google.api;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.f_2;

import converters.TypeConverters2;

import app.network.util.ApiService;

import lorrirex.CashOutDialogEntry;

/**
 * Base class for API clients built on {@link f_2}.
 */
public abstract class ApiClientBase extends f_2 {

    public static final TypeConverters2 DEFAULT_CONFIG = new TypeConverters2();

    public static final CashOutDialogEntry DEFAULT_VERSION = new CashOutDialogEntry(2);

    public ApiClientBase(final Context context,
                         final Activity activity,
                         final ApiService service,
                         final b_2 callbacks,
                         final e_2 failedListener) {
        super(context,
              activity,
              service,
              callbacks,
              failedListener);
    }
}
