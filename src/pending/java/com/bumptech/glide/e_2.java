/*
 * Helpers for several tasks: SDK error reports and manager refresh, a cellular pipeline factory,
 * and 2D offset arithmetic on longs that pack x in the high 32 bits and y in the low 32 bits. They
 * also cover a Compose game list that asks for more items, camera callback merging, type
 * substitution, byte escaping, duration formatting, cookie date parsing, region routing and JSON
 * parsing. B builds a report string and passes it to d, which classifies it and posts it as a
 * form. x wraps w, which parses with a temporarily changed reader strictness. v splits its input
 * with the class's g scanner, and the static b caches the manager that u refreshes.
 */
package com.bumptech.glide;

// Left out of src/main/java/com/bumptech/glide/e_2.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use CombinedStateCallback, NoOpStateCallback, CellularPipeline, ClassDescriptor, TypeParameter, GameListLambda, ..., which exist nowhere in the tree and FetchMoreItems, HttpClient, StateProbe, whose part has not joined (src/pending).
// The note at the top of the built class names the roles left out.
// They come back into the class when their part joins.

// first commit, imports (lines 14-119)
import camera.CombinedStateCallback;
import camera.NoOpStateCallback;
import casino.CasinoSectionModel;
import app.casino.ui3.FetchMoreItems;
import cellular.CellularPipeline;
import app.cellular.CellularSession;
import descriptors.ClassDescriptor;
import descriptors.TypeParameter;
import app.casino.ui6.GameListLambda;
import app.casino.ui6.GameListRecompose;
import go.SizedCache;
import http.ClientBuilder;
import http.CookieDates;
import http.FormBody;
import http.FormBodyBuilder;
import http.HttpClient;
import http.Request;
import http.RequestBuilder;
import httputil.HttpUtil;
import interceptor.ContextInterceptor;
import jsonstream.JsonStreamReader;
import jsonstream.MalformedJsonInputException;
import jsonstream.TokenKind;
import lambdas.ComposableLambdas;
import layout.CasinoSpacer;
import pipeline.PipelineOptions;
import app.missions4.StateProbe;
import region.RoutingRegion;
import registry.ComponentRegistry;
import runtime.CasinoPageScope;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerUtils;
import runtime.RecomposeScope;
import scroll.ScrollState;
import scroll.ScrollStateProvider;
import sdk.SdkComponent;
import sdk.SdkComponentImpl;
import sdk.SdkManager;
import sdkconfig.SdkConfiguration;
import sdklogs.SdkLogs;
import tasks.Task;
import tasks.TaskQueue;
import types.SimpleType;
import types.TypeProjection;
import types.TypeSubstitution;
import ui.ModifierCompanion;

// first commit, line 126
    public static SdkManager b;

// first commit, lines 139-167
    public static final CellularPipeline A(CellularSession session, PipelineOptions options) {
        return new CellularPipeline(session, options, false);
    }

    /**
     * Builds a semicolon-separated report from the SDK state, the error text and the error code,
     * then hands it to d. For example, an empty state, description "x" and code "E1" give
     * "error_description=x;sdk_error_code=E1;".
     */
    public static void B(Context context, String apiType, String error_description, String sdk_error_code, String phoneNumber) {
        try {
            String state = SdkConfiguration.companion.getInstance().state;
            // Descriptions longer than 100 characters are cut to their first 100 before any part
            // is built.
            if (error_description.length() > 100) {
                String substring = error_description.substring(0, 100);
                error_description = substring;
            }
            // An empty state or an empty description drops out entirely, but sdk_error_code is
            // always written, even when it is empty.
            String string_state = state.length() > 0 ? "state=" + state + ";" : "";
            String string_error_description = error_description.length() > 0 ? "error_description=" + error_description + ";" : "";

            String log_data = string_state + string_error_description + "sdk_error_code=" + sdk_error_code + ";";
            d(context, apiType, log_data, phoneNumber);
        } catch (Exception e) {
            // Any exception thrown while reading the configuration or building and enqueuing the
            // report ends the call here without reaching the caller.
            e.getLocalizedMessage();
        }

    }

    /**
     * Multiplies both packed components by scale, so (3, 4) scaled by 2 gives (6, 8).
     */
    public static final long C(float scale, long offset) {
        return FloatFloatPair.constructor_impl_2(p(offset) * scale, q(offset) * scale);
    }

// first commit, lines 232-247
    public static final long H(long offset, final SharedHelper shm) {
        float x = p(offset);
        float y = q(offset);
        // shm.primary is reused as a scratch float array that needs at least two slots and is
        // overwritten on each call. shm.secondary is the Matrix that maps the point in place.
        float[] vector = (float[]) shm.primary;
        vector[0] = x;
        vector[1] = y;
        ((Matrix) shm.secondary).mapPoints(vector);
        long result = FloatFloatPair.constructor_impl_2(vector[0], vector[1]);
        int xBits = (int) (result >> 32);
        float vx = Float.intBitsToFloat(xBits);
        int yBits = (int) (result & 4294967295L);
        return FloatFloatPair.constructor_impl_2(vx, Float.intBitsToFloat(yBits));
    }

// first commit, lines 258-358
    /**
     * @param clazz  the class on which the method will be called,
     * @param method the name of the method to invoke
     * @param args   vararg of Pair(Class,ClassType) of the params of the called method
     * a vararg can be defined by params of the same type, told differently,
     * the same param type can't be used twice in the called method
     * @return Object the object created by the called method
     */
    public static Object J(Class clazz, String method, ApiService... args)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Both arrays line up index by index with args, so types[i] describes values[i]; with no
        // args, the target method must take no parameters.
        final Class[] types = new Class[args.length];
        final Object[] values = new Object[args.length];

        // store the type and the value of every param pair
        for (int i = 0; i < args.length; i++) {
            types[i] = (Class) args[i].type;
            values[i] = args[i].value;
        }

        // getDeclaredMethod finds only methods declared on clazz itself, with exactly these
        // parameter types. invoke with a null target works only for static methods, and the
        // checked reflection exceptions pass to the caller.
        return clazz.getDeclaredMethod(method, types).invoke(null, values);
    }

    /**
     * Composable game list. After recording which arguments changed, it remembers a scroll state
     * and a derived flag, asks for more items through onFetchMore while the flag is true and the
     * list is not empty, and renders the list inside CasinoSpacer.
     */
    public static final void a(final ArrayList arrayList, final Function1 onItemClick, final Function1 onFetchMore, Function1 onAction, Composer composer, final int changed) {
        int i;

        composer.startRestartGroup(1340773872);
        // Each parameter gets a bit pair telling whether it changed since the last composition.
        if ((changed & 6) == 0) {
            // The lowest pair gets 4 when the modifier changed and 2 when it did not. The caller's
            // bits are kept as they are when that pair was already set in changed.
            i = (composer.changed(ModifierCompanion.instance) ? 4 : 2) | changed;
        } else {
            i = changed;
        }

        // The same pattern repeats for arrayList in 16/32, onItemClick in 128/256, onFetchMore in
        // 1024/2048 and onAction in 8192/16384.
        i = ((changed & 48)) == 0 ?
            (composer.changedInstance(arrayList) ?
            32 : 16) | i :
            i;

        i = ((changed & 384)) == 0 ?
            (composer.changedInstance(onItemClick) ?
            256 : 128) | i :
            i;

        i = ((changed & 3072)) == 0 ?
            (composer.changedInstance(onFetchMore) ?
            2048 : 1024) | i :
            i;

        i = ((changed & 24576)) == 0 ?
            (composer.changedInstance(onAction) ?
            16384 : 8192) | i :
            i;

        // The second argument is false only when all five pairs read unchanged and bit 0 is clear,
        // that is when (i & 9363) equals 9362 = 2+16+128+1024+8192.
        if (composer.shouldExecute(i & 1, (i & 9363) != 9362)) {
            final ScrollState scrollState = ScrollStateProvider.remember(composer);

            Object remembered = composer.rememberedValue();

            // On the first pass the slot holds the empty marker and the derived object is built
            // and stored. Later passes reuse it, so it stays bound to the scrollState seen on that
            // first pass.
            if (remembered == ComposerCompanion.empty) {
                remembered = ComposerUtils.derive(new StateProbe(scrollState, 5));
                composer.updateRememberedValue(remembered);
            }

            final boolean handleForwardScroll = (boolean) ((CasinoPageScope) remembered).getValue();

            // onFetchMore fires on every pass through this body in which the flag reads true, and
            // it always carries the key of the first list item.
            if (handleForwardScroll && !arrayList.isEmpty()) {
                onFetchMore.invoke(new FetchMoreItems(((CasinoSectionModel) arrayList.get(0)).itemKey));
            }

            CasinoSpacer.content(null, null, false, ComposableLambdas.create(-319579578, new GameListLambda(scrollState, arrayList, onItemClick, onAction, 0), composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        final RecomposeScope recomposeScope = composer.endRestartGroup();

        // endRestartGroup may return null. Otherwise the scope gets a block holding the same
        // arguments and the original changed value, so this function can run again on
        // recomposition.
        if (recomposeScope != null) {
            RecomposeScope recomposeScope2 = recomposeScope;

            GameListRecompose gameListRecompose = new GameListRecompose(arrayList, onItemClick, onFetchMore, onAction, changed, 0);
            recomposeScope2.block = gameListRecompose;
        }
    }

    public static void b(final Logger log, final Task task, TaskQueue queue, String str) {
        // The label is left-aligned and padded to 22 characters, giving FINE lines shaped like
        // "<queue name> <label padded to 22>: <task name>".
        log.fine(queue.name + " " + String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1)) + ": " + task.name);
    }

// first commit, lines 386-476
    public static void d(Context context, String apiType, String log_data, String phoneNumber) {
        SdkConfiguration manager = SdkConfiguration.companion.getInstance();
        // An environment value of 1 picks the first of the two report URLs; every other value
        // picks the second.
        String url = manager.environment == 1 ? "https://stage.ipification.com/auth/realms/ipification/sdk" : "https://api.ipification.com/auth/realms/ipification/sdk";
        String type = "UNKNOWN";

        // The tests run in this order and the first one that passes sets type; if none passes,
        // type stays UNKNOWN.
        if (StringsKt.r(log_data, "interaction_required")) {
            type = "INTERACTION_REQUIRED";
        } else if (StringsKt.r(log_data, "failed to connect")) {
            type = "TIMEOUT";
        } else if (StringsKt.r(log_data, "error_code=1000") || StringsKt.r(log_data, "error_code=1001")) {
            type="CELLULAR_NOT_ACTIVE";
        }

        SdkLogs log = SdkLogs.companion.getInstance();
        // Both the URL line and the detail line are appended to the shared SdkLogs text, which
        // grows with every report.
        log.text += "callErrorReport with URL " + url + "\n";

        SdkLogs log2 = SdkLogs.companion.getInstance();
        StringBuilder sb2 = new StringBuilder();
        sb2.append(log2.text).append("callErrorReport with apiType:").append(apiType).append(" - type:").append(type).append(" - log_data : ").append(log_data).append(" - phoneNumber : ").append(phoneNumber).append('\n');
        log2.text = sb2.toString();

        // A null phone is replaced only after the detail line was written, so that line shows
        // "null" while the form sends an empty value.
        if (phoneNumber == null)
            phoneNumber = "";

        FormBodyBuilder builderFormBody = new FormBodyBuilder(0);

        builderFormBody.add("log_data", log_data);
        builderFormBody.add("type", type);
        builderFormBody.add("api", apiType);
        builderFormBody.add("phone", phoneNumber);

        FormBody formBody = new FormBody(builderFormBody.names, builderFormBody.values);
        ClientBuilder builderOkhttpClient = new ClientBuilder();
        ContextInterceptor builderInceptor = new ContextInterceptor(context);

        builderOkhttpClient.interceptors.add(builderInceptor);

        // Connect, read and write each time out after 10 seconds, and a failed connection is not
        // retried.
        builderOkhttpClient.connectTimeout(10000, TimeUnit.MILLISECONDS);
        builderOkhttpClient.readTimeout(10000, TimeUnit.MILLISECONDS);
        builderOkhttpClient.writeTimeout(10000, TimeUnit.MILLISECONDS);
        builderOkhttpClient.retryOnConnectionFailure = false;

        HttpClient client = new HttpClient(builderOkhttpClient);
        RequestBuilder builderRequest = new RequestBuilder();

        builderRequest.url(url);
        builderRequest.method("POST", formBody);

        // The call is enqueued, so d returns before the request finishes, and the outcome goes to
        // the object passed to enqueue.
        client.newCall(new Request(builderRequest)).enqueue(new SizedCache(13));
    }

    /**
     * An empty list yields a no-op callback, a single entry is returned as it is, and two or more
     * are wrapped in one CombinedStateCallback.
     */
    public static CameraDevice.StateCallback e(final ArrayList<CameraDevice.StateCallback> cs) {
        if (cs.isEmpty()) {
            return new NoOpStateCallback();
        } else if (cs.size() == 1) {
            return cs.get(0);
        } else {
            return new CombinedStateCallback(cs);
        }
    }

    /**
     * Maps each type constructor of from's parameters to a projection of the default type of to's
     * parameter at the same position. zip stops at the shorter list, so surplus parameters on
     * either side are dropped.
     */
    public static final TypeSubstitution f(final ClassDescriptor from, final ClassDescriptor to) {
        from.getTypeParameters().size();
        to.getTypeParameters().size();
        final Iterable iterable = (Iterable)from.getTypeParameters();
        final Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (final Object next : iterable) {
            final TypeParameter parameter = (TypeParameter)next;
            list.add(parameter.getTypeConstructor());
        }
        final Iterable iterable2 = (Iterable)to.getTypeParameters();
        final Collection list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (final Object next2 : iterable2) {
            final TypeParameter target = (TypeParameter)next2;
            final SimpleType defaultType = target.getDefaultType();
            list2.add(new TypeProjection(defaultType));
        }
        return new TypeSubstitution(MapsKt.toMap((Iterable) CollectionsKt.zip((List)list, (List)list2)), 1);
    }

// first commit, line 496
        // Dividing by zero gives infinite or NaN components, not an exception.

// first commit, lines 505-560
    // Escapes the bytes the way a C string literal would show them.
    public static String j(final ByteString bytes) {
        // Quote, apostrophe, backslash and seven control bytes get named escapes, printable ASCII
        // from 32 to 126 is copied, and every other byte becomes three octal digits.
        final StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); ++i) {
            final byte b = bytes.byteAt(i);
            if (b == 34) {
                sb.append("\\\"");
            }
            else if (b == 39) {
                sb.append("\\'");
            }
            else if (b == 92) {
                sb.append("\\\\");
            }
            else {
                switch (b) {
                    case 7:
                        sb.append("\\a");
                        break;
                    case 8:
                        sb.append("\\b");
                        break;
                    case 9:
                        sb.append("\\t");
                        break;
                    case 10:
                        sb.append("\\n");
                        break;
                    case 11:
                        sb.append("\\v");
                        break;
                    case 12:
                        sb.append("\\f");
                        break;
                    case 13:
                        sb.append("\\r");
                        break;
                    default:
                        if (b >= 32 && b <= 126) {
                            sb.append((char)b);
                        }
                        else {
                            sb.append('\\');
                            // b is sign-extended to an int, so >>> on a negative byte shifts in
                            // ones, and the masks keep only the low eight bits. For example, 0
                            // gives \000, 127 gives \177 and -1 gives 3, 7, 7, printed as \377.
                            sb.append((char)((b >>> 6 & 0x3) + 48));
                            sb.append((char)((b >>> 3 & 0x7) + 48));
                            sb.append((char)((b & 0x7) + 48));
                        }
                        break;
                }
            }
        }
        return sb.toString();
    }

// first commit, lines 575-602
    // Formats a nanosecond duration rounded to s, ms or µs.
    public static final String l(long duration) {
        final Object o;
        // The thresholds sit at 999,500 rather than 1,000,000, so values that would round to 1000
        // move to the next unit: 999,499 ns gives 999 µs, while 999,500 ns gives 1 ms.
        if (duration <= -999500000L) {
            o = CollectionUtils.appendAndBuild((duration - 500000000) / 1000000000, " s ", new StringBuilder());
        }
        else if (duration <= -999500L) {
            o = CollectionUtils.appendAndBuild((duration - 500000) / 1000000, " ms", new StringBuilder());
        }
        else if (duration <= 0L) {
            // Negative values subtract half a unit and positive values add one before the
            // truncating division, so rounding goes away from zero: -1,500 ns gives -2 µs and
            // 1,500 ns gives 2 µs.
            o = CollectionUtils.appendAndBuild((duration - 500) / 1000, " \u00b5s", new StringBuilder());
        }
        else if (duration < 999500L) {
            o = CollectionUtils.appendAndBuild((duration + 500) / 1000, " \u00b5s", new StringBuilder());
        }
        else if (duration < 999500000L) {
            o = CollectionUtils.appendAndBuild((duration + 500000) / 1000000, " ms", new StringBuilder());
        }
        else {
            o = CollectionUtils.appendAndBuild((duration + 500000000) / 1000000000, " s ", new StringBuilder());
        }
        // %6s right-aligns the text in at least six characters. The seconds unit carries a
        // trailing space so it is as wide as " ms" and " µs".
        return String.format("%6s", Arrays.copyOf(new Object[] { o }, 1));
    }

// first commit, lines 625-663
    // Picks the region from the country code, else from the host in the value.
    public static RoutingRegion o(final String s, final String value) {
        final RoutingRegion fallback = RoutingRegion.DEFAULT;
        final RoutingRegion cn = RoutingRegion.CN;
        final RoutingRegion de = RoutingRegion.DE;
        final RoutingRegion ru = RoutingRegion.RU;
        final RoutingRegion sg = RoutingRegion.SG;
        // A non-null country code decides alone, and an unknown code returns DEFAULT without
        // looking at value.
        if (s != null) {
            switch (s) {
                case "CN":
                    return cn;
                case "DE":
                    return de;
                case "RU":
                    return ru;
                case "SG":
                    return sg;
                default:
                    return fallback;
            }
        }
        // Only when there is no code are the host fragments in value checked, in this order; a
        // null value or no match falls back to DEFAULT.
        if (value != null) {
            if (value.contains("connect-drcn")) {
                return cn;
            }
            if (value.contains("connect-dre")) {
                return de;
            }
            if (value.contains("connect-drru")) {
                return ru;
            }
            if (value.contains("connect-dra")) {
                return sg;
            }
        }
        return fallback;
    }

// first commit, lines 695-833
    public static final long t(long first, long second) {
        // Subtracts second from first component by component, so (5, 7) minus (2, 3) gives (3, 4).
        return FloatFloatPair.constructor_impl_2(p(first) - p(second), q(first) - q(second));
    }

    /**
     * The manager is looked up in the registry only while b is null, then kept in b, and it is
     * refreshed only while active. Exceptions are swallowed, so a failed lookup leaves b null and
     * the next call tries again.
     */
    public static final void u() {
        try {
            if (b == null) {
                b = (SdkManager) ((SdkComponentImpl) (SdkComponent) ComponentRegistry.getInstance().get(SdkComponent.class)).managerProvider.get();
            }
            SdkManager sdkManager = b;
            if (sdkManager.active) {
                sdkManager.refresh();
            }
        }
        catch (Exception ex) {}
    }

    // Parses a cookie style date such as "Wed, 09 Jun 2021 10:18:14 GMT" into UTC millis.
    public static long v(final int endIndex, final String input) {
        // With invert false, g returns the first token character, which skips leading separators.
        // Each loop turn takes the token up to the next separator and then jumps to the start of
        // the following token.
        int delimiter = g(input, 0, endIndex, false);
        Matcher matcher = CookieDates.timePattern.matcher(input);
        int year = -1;
        int hour = -1;
        int day = -1;
        int month = -1;
        int minute = -1;
        int seconds = -1;
        while (delimiter < endIndex) {
            int pairEndIndex = g(input, delimiter + 1, endIndex, true);
            matcher.region(delimiter, pairEndIndex);
            // Each field is filled by the first token matching its pattern and is then never
            // tested again. The patterns are tried in the order time, day of month, month, year.
            if (hour == -1 && matcher.usePattern(CookieDates.timePattern).matches()) {
                hour = Integer.parseInt(matcher.group(1));
                minute = Integer.parseInt(matcher.group(2));
                seconds = Integer.parseInt(matcher.group(3));
            }
            else if (day == -1 && matcher.usePattern(CookieDates.dayOfMonthPattern).matches()) {
                day = Integer.parseInt(matcher.group(1));
            }
            else if (month == -1 && matcher.usePattern(CookieDates.monthPattern).matches()) {
                // The month number is the position of the lowercased name inside the month
                // pattern's own text, divided by 4. It is treated as 1-based, because the calendar
                // later receives month - 1.
                month = StringsKt.H(matcher.group(1).toLowerCase(Locale.US), 0, 6, CookieDates.monthPattern.pattern()) / 4;
            }
            else if (year == -1 && matcher.usePattern(CookieDates.yearPattern).matches()) {
                year = Integer.parseInt(matcher.group(1));
            }
            delimiter = g(input, pairEndIndex + 1, endIndex, false);
        }
        // Two-digit years are widened: 70 to 99 get 1900 added and 0 to 69 get 2000 added. A year
        // never found stays -1 and fails the 1601 check.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (0 <= year && year < 70) {
            year += 2000;
        }
        // Each missing or out-of-range field throws IllegalArgumentException, and the day is only
        // checked against 1 to 31 at this point.
        if (year < 1601) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (month == -1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (1 > day || day >= 32) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (hour < 0 || hour >= 24) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (minute < 0 || minute >= 60) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (seconds < 0 || seconds >= 60) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        final GregorianCalendar gregorianCalendar = new GregorianCalendar(HttpUtil.utc);
        // With leniency off, a day past the end of its month, such as the 31st of a 30-day month,
        // makes getTimeInMillis throw instead of rolling over.
        gregorianCalendar.setLenient(false);
        // The field numbers are the Calendar constants YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY,
        // MINUTE, SECOND and MILLISECOND. Zeroing the milliseconds gives a result in whole
        // seconds.
        gregorianCalendar.set(1, year);
        gregorianCalendar.set(2, month - 1);
        gregorianCalendar.set(5, day);
        gregorianCalendar.set(11, hour);
        gregorianCalendar.set(12, minute);
        gregorianCalendar.set(13, seconds);
        gregorianCalendar.set(14, 0);
        return gregorianCalendar.getTimeInMillis();
    }

    public static JsonElement w(final JsonStreamReader reader) {
        final int strictness = reader.strictness;
        // A reader at strictness 2 is set to 1 for this parse only, and finally restores the
        // caller's value whether parsing returns or throws.
        if (strictness == 2) {
            reader.strictness = 1;
        }
        try {
            return Streams.parse(reader);
        }
        catch (StackOverflowError | OutOfMemoryError stackOverflowError) {
            final StringBuilder sb = new StringBuilder("Failed parsing JSON source: ");
            sb.append(reader);
            sb.append(" to Json");
            throw new JsonParseException(sb.toString(), stackOverflowError);
        }
        finally {
            reader.setStrictness(strictness);
        }
    }

    public static JsonElement x(final String s) {
        final StringReader stringReader = new StringReader(s);
        try {
            final JsonStreamReader reader = new JsonStreamReader(stringReader);
            final JsonElement parseJsonElement = w(reader);
            // After a top-level value other than JsonNull, any further token fails the document; a
            // JsonNull result skips this check.
            if (!(parseJsonElement instanceof JsonNull) && reader.peek() != TokenKind.END_DOCUMENT) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
            return parseJsonElement;
        }
        catch (MalformedJsonInputException | NumberFormatException ex) {
            // Malformed input and unparsable numbers become JsonSyntaxException, while other read
            // failures become JsonIOException.
            throw new JsonSyntaxException(ex);
        }
        catch (IOException ex2) {
            throw new JsonIOException(ex2);
        }
    }

    /**
     * Adds the two offsets component by component, so (1, 2) plus (3, 4) gives (4, 6).
     */
    public static final long y(long first, long second) {
        return FloatFloatPair.constructor_impl_2(p(first) + p(second), q(first) + q(second));
    }
