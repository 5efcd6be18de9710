/*
 * Three more branches of the switch on kind in invoke, each using the instance's value and the
 * invoke argument it. Kind 0 selects unscheduled workspec rows up to a capacity computed from
 * value and builds an object from every column, using androidx.work types. Kind 10 casts it to a
 * Frame and passes it with value to a config call. The default packs the negated value into a long
 * and wraps it in a TimeoutValue.
 */
package app.dao;

// Left out of src/main/java/app/dao/MultiStatementFunction.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use NetworkRequestWrapper, Frame, WebSocketDeflateExtension, TimeoutValue, which exist nowhere in the tree.
// The note at the top of the built class names the roles left out.
// They come back into the class when their part joins.

// first commit, imports (lines 8-30)
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import coroutine.flow.NetworkRequestWrapper;
import de.zalvenex.mobile.io.ktor.websocket.Frame;
import de.zalvenex.mobile.io.ktor.websocket.WebSocketDeflateExtension;
import java.util.LinkedHashSet;
import values.TimeoutValue;

// first commit, lines 56-159
            case 0: {
                final SQLiteConnection _connection = (SQLiteConnection) it;
                // It returns rows with state 0 and schedule_requested_at -1, oldest
                // last_enqueue_time first. The LIMIT is value minus the count of already-scheduled
                // rows that have empty content_uri_triggers and a state outside 2, 3 and 5,
                // floored at 0. With value 10 and 4 such rows the limit is 6. With 12 such rows,
                // MAX(-2, 0) gives 0 and the list is empty.
                final String _sql = "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    // value is the only parameter and fills the ? inside the LIMIT subquery.
                    _stmt.bindLong(_argIndex, value);
                    // All column positions are resolved by name before the first step. A missing
                    // column makes getColumnIndexOrThrow fail before any row is built.
                    final int _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id");
                    final int _cursorIndexOfState = getColumnIndexOrThrow(_stmt, "state");
                    final int _cursorIndexOfWorkerClassName = getColumnIndexOrThrow(_stmt, "worker_class_name");
                    final int _cursorIndexOfInputMergerClassName = getColumnIndexOrThrow(_stmt, "input_merger_class_name");
                    final int _cursorIndexOfInput = getColumnIndexOrThrow(_stmt, "input");
                    final int _cursorIndexOfOutput = getColumnIndexOrThrow(_stmt, "output");
                    final int _cursorIndexOfInitialDelay = getColumnIndexOrThrow(_stmt, "initial_delay");
                    final int _cursorIndexOfIntervalDuration = getColumnIndexOrThrow(_stmt, "interval_duration");
                    final int _cursorIndexOfFlexDuration = getColumnIndexOrThrow(_stmt, "flex_duration");
                    final int _cursorIndexOfRunAttemptCount = getColumnIndexOrThrow(_stmt, "run_attempt_count");
                    final int _cursorIndexOfBackoffPolicy = getColumnIndexOrThrow(_stmt, "backoff_policy");
                    final int _cursorIndexOfBackoffDelayDuration = getColumnIndexOrThrow(_stmt, "backoff_delay_duration");
                    final int _cursorIndexOfLastEnqueueTime = getColumnIndexOrThrow(_stmt, "last_enqueue_time");
                    final int _cursorIndexOfMinimumRetentionDuration = getColumnIndexOrThrow(_stmt, "minimum_retention_duration");
                    final int _cursorIndexOfScheduleRequestedAt = getColumnIndexOrThrow(_stmt, "schedule_requested_at");
                    final int _cursorIndexOfRunInForeground = getColumnIndexOrThrow(_stmt, "run_in_foreground");
                    final int _cursorIndexOfOutOfQuotaPolicy = getColumnIndexOrThrow(_stmt, "out_of_quota_policy");
                    final int _cursorIndexOfPeriodCount = getColumnIndexOrThrow(_stmt, "period_count");
                    final int _cursorIndexOfGeneration = getColumnIndexOrThrow(_stmt, "generation");
                    final int _cursorIndexOfNextScheduleTimeOverride = getColumnIndexOrThrow(_stmt, "next_schedule_time_override");
                    final int _cursorIndexOfNextScheduleTimeOverrideGeneration = getColumnIndexOrThrow(_stmt, "next_schedule_time_override_generation");
                    final int _cursorIndexOfStopReason = getColumnIndexOrThrow(_stmt, "stop_reason");
                    final int _cursorIndexOfTraceTag = getColumnIndexOrThrow(_stmt, "trace_tag");
                    final int _cursorIndexOfBackoffOnSystemInterruptions = getColumnIndexOrThrow(_stmt, "backoff_on_system_interruptions");
                    final int _cursorIndexOfRequiredNetworkType = getColumnIndexOrThrow(_stmt, "required_network_type");
                    final int _cursorIndexOfRequiredNetworkRequest = getColumnIndexOrThrow(_stmt, "required_network_request");
                    final int _cursorIndexOfRequiresCharging = getColumnIndexOrThrow(_stmt, "requires_charging");
                    final int _cursorIndexOfRequiresDeviceIdle = getColumnIndexOrThrow(_stmt, "requires_device_idle");
                    final int _cursorIndexOfRequiresBatteryNotLow = getColumnIndexOrThrow(_stmt, "requires_battery_not_low");
                    final int _cursorIndexOfRequiresStorageNotLow = getColumnIndexOrThrow(_stmt, "requires_storage_not_low");
                    final int _cursorIndexOfTriggerContentUpdateDelay = getColumnIndexOrThrow(_stmt, "trigger_content_update_delay");
                    final int _cursorIndexOfTriggerMaxContentDelay = getColumnIndexOrThrow(_stmt, "trigger_max_content_delay");
                    final int _cursorIndexOfContentUriTriggers = getColumnIndexOrThrow(_stmt, "content_uri_triggers");
                    final ArrayList list = new ArrayList();
                    while (_stmt.step()) {
                        final String id = _stmt.getText(_cursorIndexOfId);
                        // Integer codes from the state, backoff_policy, out_of_quota_policy and
                        // required_network_type columns go through WorkStateConverter to become
                        // androidx.work enum values.
                        final WorkInfo.State state = WorkStateConverter.toWorkInfoState((int) _stmt.getLong(_cursorIndexOfState));
                        final String workerClassName = _stmt.getText(_cursorIndexOfWorkerClassName);
                        final String inputMergerClassName = _stmt.getText(_cursorIndexOfInputMergerClassName);
                        // input and output are stored as blobs and turned back into Data with
                        // Data.Companion.fromByteArray.
                        final Data input = Data.Companion.fromByteArray(_stmt.getBlob(_cursorIndexOfInput));
                        final Data output = Data.Companion.fromByteArray(_stmt.getBlob(_cursorIndexOfOutput));
                        final long initialDelay = _stmt.getLong(_cursorIndexOfInitialDelay);
                        final long intervalDuration = _stmt.getLong(_cursorIndexOfIntervalDuration);
                        final long flexDuration = _stmt.getLong(_cursorIndexOfFlexDuration);
                        final int runAttemptCount = (int) _stmt.getLong(_cursorIndexOfRunAttemptCount);
                        final BackoffPolicy backoffPolicy = WorkStateConverter.toBackoffPolicy((int) _stmt.getLong(_cursorIndexOfBackoffPolicy));
                        final long backoffDelayDuration = _stmt.getLong(_cursorIndexOfBackoffDelayDuration);
                        final long lastEnqueueTime = _stmt.getLong(_cursorIndexOfLastEnqueueTime);
                        final long minimumRetentionDuration = _stmt.getLong(_cursorIndexOfMinimumRetentionDuration);
                        final long scheduleRequestedAt = _stmt.getLong(_cursorIndexOfScheduleRequestedAt);
                        // Integer flag columns map to true for any nonzero value, the same rule
                        // used for the requires_* columns below.
                        final boolean runInForeground = ((int) _stmt.getLong(_cursorIndexOfRunInForeground)) != 0;
                        final OutOfQuotaPolicy outOfQuotaPolicy = WorkStateConverter.toOutOfQuotaPolicy((int) _stmt.getLong(_cursorIndexOfOutOfQuotaPolicy));
                        final int periodCount = (int) _stmt.getLong(_cursorIndexOfPeriodCount);
                        final int generation = (int) _stmt.getLong(_cursorIndexOfGeneration);
                        final long nextScheduleTimeOverride = _stmt.getLong(_cursorIndexOfNextScheduleTimeOverride);
                        final int nextScheduleTimeOverrideGeneration = (int) _stmt.getLong(_cursorIndexOfNextScheduleTimeOverrideGeneration);
                        final int stopReason = (int) _stmt.getLong(_cursorIndexOfStopReason);
                        // trace_tag is the only text column here checked for NULL first.
                        // backoff_on_system_interruptions goes through an Integer to keep three
                        // states: NULL gives null, 0 gives false, and any other number gives true.
                        final String traceTag = _stmt.isNull(_cursorIndexOfTraceTag) ? null : _stmt.getText(_cursorIndexOfTraceTag);
                        final Integer tmp = _stmt.isNull(_cursorIndexOfBackoffOnSystemInterruptions) ? null : (int) _stmt.getLong(_cursorIndexOfBackoffOnSystemInterruptions);
                        final Boolean backoffOnSystemInterruptions = tmp == null ? null : tmp.intValue() != 0;
                        final NetworkType requiredNetworkType = WorkStateConverter.toNetworkType((int) _stmt.getLong(_cursorIndexOfRequiredNetworkType));
                        final NetworkRequestWrapper requiredNetworkRequest = WorkStateConverter.toNetworkRequest(_stmt.getBlob(_cursorIndexOfRequiredNetworkRequest));
                        final boolean requiresCharging = ((int) _stmt.getLong(_cursorIndexOfRequiresCharging)) != 0;
                        final boolean requiresDeviceIdle = ((int) _stmt.getLong(_cursorIndexOfRequiresDeviceIdle)) != 0;
                        final boolean requiresBatteryNotLow = ((int) _stmt.getLong(_cursorIndexOfRequiresBatteryNotLow)) != 0;
                        final boolean requiresStorageNotLow = ((int) _stmt.getLong(_cursorIndexOfRequiresStorageNotLow)) != 0;
                        final long triggerContentUpdateDelay = _stmt.getLong(_cursorIndexOfTriggerContentUpdateDelay);
                        final long triggerMaxContentDelay = _stmt.getLong(_cursorIndexOfTriggerMaxContentDelay);
                        final LinkedHashSet contentUriTriggers = WorkStateConverter.toContentUriTriggers(_stmt.getBlob(_cursorIndexOfContentUriTriggers));
                        // The requirement columns are gathered into a Constraints object first,
                        // and it then goes into the ConstraintTracker constructor with the
                        // remaining values.
                        final Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                        // The arguments are positional and must follow the ConstraintTracker
                        // constructor's order. Many neighbouring ones are longs or ints, so a swap
                        // would still compile.
                        final ConstraintTracker item = new ConstraintTracker(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions);
                        list.add(item);
                    }
                    return list;
                } finally {
                    _stmt.close();
                }
            }

// first commit, lines 394-402
            case 10:
                /**
                 * it must be a Frame, or the cast throws ClassCastException before the call. The
                 * call's result is returned unchanged.
                 */
                return WebSocketDeflateExtension.Config.e(this.value, (Frame) it);
            /**
             * The mask keeps the 32 bits of -value as an unsigned number. Value 5 gives
             * 4294967291, value -7 gives 7, and value 0 gives 0. Integer.MIN_VALUE negates to
             * itself and gives 2147483648.
             */
            default: {
                // zero in the high 32 bits, the negated value in the low 32 bits
                long unit = (((long) 0) << 32) | (((long) -value) & 4294967295L);
                return new TimeoutValue(unit);
            }
