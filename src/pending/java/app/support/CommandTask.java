/*
 * Runs one of three session or configuration commands chosen by the action string, reading its
 * inputs from public fields that must be set before execute is called. appendUrl copies the
 * session's visitor id, last hit time and visit start into a string map. setSessionInfo parses
 * those same three values from request parameters back into the session. setConfigSetting hands a
 * key and value to the config manager and reports a rejected value.
 */
package app.support;

import android.text.TextUtils;
import android.util.Pair;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class CommandTask extends Task2
{
	public RequestParams params;
	public Session session;
	public ConfigManager config;
	public String settingValue;
	public String action;
	public String settingKey;

	@Override
	public int getActionId()
	{
		// Each known action has its own id, and any other string gives 10.
		switch (action) {
			case "setConfigSetting":
				return 3;
			case "setSessionInfo":
				return 4;
			case "appendUrl":
				return 2;
			default:
				return 10;
		}
	}
	@Override
	public Object execute()
	{
		Session session = this.session;

		switch (action) {
			default:
				return null;

			case "appendUrl":
				Map<String, String> params = new HashMap<>();
				String string = (String) session.visitorId;
				Locale locale = Locale.ENGLISH;
				params.put("ora_vtid".toLowerCase(locale), string);
				// Both times are written as decimal strings, which is the form setSessionInfo
				// reads back with Long.parseLong.
				String lastHitValue = String.valueOf(session.lastHitTime);
				params.put("ora_vt_f_tlh".toLowerCase(locale), lastHitValue);
				String visitStartValue = String.valueOf(session.visitStart);
				params.put("ora_vtvs".toLowerCase(locale), visitStartValue);
				// The map built above is returned to the caller.
				return params;

			case "setSessionInfo":
				RequestParams ps = this.params;
				String visitorId = ps.getParam("ora_vtid");
				String lastHitString = ps.getParam("ora_vt_f_tlh");
				String visitStartString = ps.getParam("ora_vtvs");

				// Missing params return null; non-numeric params make parseLong throw; this method does not catch
				// that.
				if (TextUtils.isEmpty(lastHitString) || TextUtils.isEmpty(visitStartString))
					return null;
				// For example, "1500" parses to 1500 here and is scaled below to 1500000.
				long last = Long.parseLong(lastHitString);
				long visitCount = Long.parseLong(visitStartString);

				// values below 10^12 are taken as seconds and scaled to milliseconds
				if (1000000000000L > last)
					last *= 1000L;
				if (1000000000000L > visitCount)
					visitCount *= 1000L;
				// The sign checks run after scaling, so a negative seconds value such as -5
				// becomes -5000 and is still rejected.
				if (TextUtils.isEmpty(visitorId) || (0L > last) || (0L > visitCount))
					return null;

				session.persistVisitorId = false;
				session.lastHitTime = last;
				session.visitorId = visitorId;
				if (session.persistVisitorId)
					((PreferenceStore) session.store).putValue("visitor id", visitorId);
				// The visit start is stored through setVisitStart, after the visitor id and last
				// hit time are already set.
				session.setVisitStart(visitCount);
				return null;

			case "setConfigSetting":
				ConfigManager manager = this.config;
				String key = this.settingKey;
				// setSetting returns false only for a known key whose value fails validation; the
				// key and its current, unchanged value then come back as a Pair. Unknown keys and
				// accepted values both give null.
				if (!manager.setSetting(key, this.settingValue)) {
					return new Pair<>(key, manager.getSetting(key));
				}
				return null;
		}
	}
}
