/*
 * Deletes the "ORAEvents" directory and the listed shared preference files, then returns null.
 * Each deletion has its own catch, so a RuntimeException in the first still lets the preferences
 * be removed; both failures are only logged.
 */
package app.support;

import android.content.Context;
import android.util.Log;

import app.ora.util.OraUtils;

import java.io.File;

public final class ResetTask extends Task2
{
	public final Context context;
	public static final String[] PREFERENCE_NAMES =
			{
					"ORACLE_STATE_VARIABLES",
					"ORACLE_SETTINGS",
					"OraclePrefFile",
					"OracleConfig",
					"OracleMeta"
			};

	public ResetTask(Context context) {
		this.context = context;
	}

	@Override
	public int getActionId() {
		return 9;
	}

	@Override
	public Object execute()
	{
		Context context = this.context;

		try {
			// getDir with mode 0 (private) creates the directory if it is missing, so deletion
			// always has a path to work on.
			File file = context.getDir("ORAEvents", 0);
			OraUtils.deleteRecursively(file);
		} catch (RuntimeException e) {
			Log.e("ORATaskSdkReset", "RuntimeException while deleting previous event files:", e);
		}

		try {
			OraUtils.deleteSharedPrefs(context, PREFERENCE_NAMES);
		} catch (RuntimeException e) {
			Log.e("ORATaskSdkReset", "RuntimeException while deleting previous shared preferences: ", e);
		}

		return null;
	}
}
