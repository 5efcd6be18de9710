// Stand-in for the app's backend (the betting REST API): what the app loads at its start - the
// initial configuration (app settings), the navigation (menu items, tabs, side menu), the
// registration configuration and the translations. Shapes follow InitialConfigurationResponse,
// NavigationResponse, RegisterConfigurationResponse and TranslateResponse of the app.
package stubs.backend;

import static stubs.backend.Reply.obj;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.Offer.League;
import stubs.backend.Offer.Sport;

/** Start-up configuration routes, computed from the Offer, the languages and the request. */
public final class ConfigRoutes implements Routes.Group {

    private final Offer offer;
    private final Languages languages;
    private final int topStandardCount;
    private final int topLiveCount;
    private final String currency;
    private final String baseUrl;
    /** The self-exclusion screen's design the operator has chosen (the new one adds the deactivation card); set before the app starts. */
    public volatile boolean selfExclusionNewDesign;
    /** Whether the app signs a newly registered player in at once (the registration configuration's automaticAccountActivation); set before the app starts. */
    public volatile boolean automaticAccountActivation;
    /** Whether the login offers the one-time code login (the initial configuration's otpLoginEnabled); set before the app starts. */
    public volatile boolean otpLoginEnabled;
    /** Whether the app keeps a deposit's payment to check its status later (paymentDepositTransactionCheck); set before the app starts. */
    public volatile boolean paymentDepositTransactionCheck;
    /** The casino's Expanse jackpot feed (a WebSocket URL; "" for none), which BackendStub sets once its socket has a port. */
    public volatile String expanseJackpotFeedURL = "";

    public ConfigRoutes(Offer offer, Languages languages, int topStandardCount, int topLiveCount,
                        String currency, String baseUrl) {
        this.offer = offer;
        this.languages = languages;
        this.topStandardCount = topStandardCount;
        this.topLiveCount = topLiveCount;
        this.currency = currency;
        this.baseUrl = baseUrl;
    }

    @Override
    public void register(Routes r) {
        r.get("mobile/v2/configuration/initial", this::initialConfiguration);
        r.get("mobile/v1/configuration/navigation", this::navigation);
        r.get("mobile/v3/configuration/registration", this::registrationConfiguration);
        r.get("v1/translations/{language}", this::translations);
        r.get("mobile/v1/configuration/my-account-navigation", this::myAccountNavigation);
    }

    /** A language the app asks for that the stand-in does not have answers INVALID_LANGUAGE. */
    private String strictLanguage(Call call) {
        String requested = call.requestedLanguage();
        if (requested == null) return languages.defaultLanguage;
        if (!languages.isSupported(requested)) {
            throw new Reply.Failure(Reply.error(400, "INVALID_LANGUAGE", "Language " + requested + " is not supported"));
        }
        return requested;
    }

    /**
     * InitialConfigurationPayload: the betting settings, the languages, the currency and the top
     * sports / regions / leagues (worked out from the offer: the sports in offer order, the regions
     * and leagues marked top).
     */
    private Reply initialConfiguration(Call call) {
        String lang = strictLanguage(call);
        List<Long> topSports = new ArrayList<>();
        List<Long> topRegions = new ArrayList<>();
        List<Long> topLeagues = new ArrayList<>();
        for (Sport s : offer.sports) topSports.add(s.id);
        for (League l : offer.leagues) {
            if (!l.top) continue;
            topLeagues.add(l.id);
            if (!topRegions.contains(l.region.id)) topRegions.add(l.region.id);
        }
        List<String> additional = new ArrayList<>(languages.supported);
        additional.remove(languages.defaultLanguage);

        Map<String, Object> custom = obj(
                "generalHelpUrl", baseUrl + "/pages/help?lang=" + lang,
                "ticketUpdateInterval", 30,
                "numberOfRegistrationPages", 1,
                "enableEarlyPayout", true,
                // the slip's flash bet tab, checked on the express host (TicketRoutes' api/ticket-check)
                "enableExpressBetting", true,
                "enableHomeCasino", true,
                "enableHomePageBraraTro", true,
                "shareTicketIdUrl", baseUrl + "/ticket/{locale}/",
                "countryCodePrefix", "+51",
                "multiLoginUsernameAllowed", false,
                "lifetimeNetProfitKPI", true,
                "enableAndroidLogging", false,
                "newsletterAllChannel", false,
                "openModalOnDepositButton", false,
                "eGamesWeeklyDepositLimit", true,
                // A PAYMENT push shows its outcome as a notification (PaymentNotificationCoroutine)
                "enablePaymentSilentPushNotif", true,
                // The street field searches addresses (AccountRoutes serves the Places calls under maps/api)
                // The donations list shows the donors host's causes of this website (PaymentRoutes)
                "donationsWebsiteId", PaymentRoutes.DONATIONS_WEBSITE,
                "enableGooglePlaceAPI", true,
                "enableGoogleGeocodeAPI", true,
                "googlePlaceAndroidApiKey", AccountRoutes.PLACES_KEY,
                "googlePlaceAPICountryList", "country:pe",
                // The login's second button is the Unico face check or, without a Unico host, the OTP login
                "unicoHostMicroService", otpLoginEnabled ? "" : baseUrl + "/unico",
                "unicoDocumentCheckFlow", "iddocs",
                "unicoFaceRecognitionFlow", "idtoken",
                "androidHomePageSlider", baseUrl + "/promo/mobile-home-slider.json",
                "sumsubHostMicroService", baseUrl + "/sumsub/",
                // the check-in's document verification (GetIdRoutes)
                "checkinApiUrl", baseUrl + "/getid",
                "checkinSdkKey", GetIdRoutes.SDK_KEY,
                "checkinApiKey", GetIdRoutes.API_KEY,
                // the deactivation questionnaire's website and mail recipient (LimitRoutes' backoffice routes)
                "deactivationEmailWebsite", "meridian-pe",
                "deactivationEmailRecipient", "responsible-gaming@backoffice.example",
                "selfExclusionNewDesign", selfExclusionNewDesign,
                "paymentDepositTransactionCheck", paymentDepositTransactionCheck,
                // the casino's Amusnet jackpot feed (CasinoRoutes' jackpots)
                "amusnetJackpotFeedURL", baseUrl + "/casino/jackpots/amusnet",
                // the casino's Epic jackpot feed (CasinoRoutes' epicJackpot), for the app's currency
                "bigjackpotURL", baseUrl + "/casino/jackpots/epic/{currency}",
                // the casino's Expanse jackpot feed (ExpanseJackpotFeed, a WebSocket on the socket stand-in)
                "expanseJackpotFeedURL", expanseJackpotFeedURL,
                // the live-stream host (StreamRoutes) and the stream type its list is asked for
                "streamingBaseUrl", baseUrl + "/streaming",
                "enableBetBazarStreaming", true,
                // the match tracker's per-sport widget options (SportRoutes' match-tracker/config.json)
                "lordeNiaMatchTrackerScriptUrl", baseUrl + "/match-tracker/config.json",
                // Monri payments are confirmed through the Monri SDK (its stand-in reaches PaymentRoutes' Monri host)
                "monriAndroidSDKImplementation", true,
                // the jobs this flavour offers behind a flag: the cookie consent at the start, the balance's eye,
                // a bonus ticket's bonus info on the slip, the missions' refer-a-friend tab (README: the flags left off)
                "enableCookieConsentPreview", true,
                "playerBalanceVisibilityEye", true,
                "showBonusInfoForBonusTicket", true,
                "referFriendNavigationVisible", true);

        Map<String, Object> payload = obj(
                "defaultLanguage", languages.defaultLanguage,
                "additionalLanguages", additional,
                "mainCurrency", obj("alphabeticCode", currency),
                "privacyPolicyURL", baseUrl + "/pages/privacy?lang=" + lang,
                "termsURL", baseUrl + "/pages/terms?lang=" + lang,
                "enableBetting", true,
                "enableCashOut", true,
                "enableCashOutAsARevoke", false,
                "enableAutomaticCashOut", true,
                "enableHistory", true,
                "enableKeno", false,
                "enableLucky", false,
                "enableLotto", false,
                "enableSis", false,
                "enableGalveBex", false,
                "enableTemporaryTicket", false,
                "enableOnlineStream", false,
                "enableMissions", true,
                "enablePlayerLimits", true,
                "enableLimits", true,
                "enableTicketCheck", true,
                "enableSingleEventPreview", true,
                "enableLastTicket", true,
                "enableEmptyBet", false,
                "enableLiveDealer", false,
                "enableMaxPayin", false,
                "defaultPayin", 5.0,
                "minimumPayin", 1.0,
                "cashOutMinimumPayout", 1.0,
                "cashOutPercentageOfPayin", 0.9,
                "cashOutLimitSelectionPriceRatio", 0.0,
                "cashOutMinimumWinnerItems", 0,
                "ticketMoneyPayinSteps", List.of(1.0, 5.0, 10.0, 20.0, 50.0),
                "ticketMoneyPayinStartStep", 1.0,
                "predefinedTicketSteps", List.of(5.0, 10.0, 20.0),
                "topSports", topSports,
                "topRegions", topRegions,
                "topLeagues", topLeagues,
                "ignoredSports", new ArrayList<Long>(),
                "disabledGameTemplates", new ArrayList<Long>(),
                "standardEventsHomepage", topStandardCount,
                "liveEventsHomepage", topLiveCount,
                "quotaFormat", "DECIMAL",
                "passwordType", "STANDARD",
                "otpLoginEnabled", otpLoginEnabled,
                "termsAndConditionsEnabled", true,
                "activeTicketTax", false,
                "payoutTaxTreshold", 0,
                "bonusDefinition", new ArrayList<Object>(),
                "customConfigurations", custom);
        return Reply.payload(payload);
    }

    /**
     * NavigationPayload: items (home, live, one per sport, one per top league, casino, the virtual games, keno, lucky six),
     * the side menu sections that list them, and the default tabs.
     */
    private Reply navigation(Call call) {
        String lang = languages.of(call);
        boolean es = "es".equals(lang);
        List<Object> items = new ArrayList<>();
        List<String> sportItems = new ArrayList<>();
        List<String> leagueItems = new ArrayList<>();
        items.add(page(item("home", es ? "Inicio" : "Home", "HOME", true), "HOME"));
        items.add(page(item("live", es ? "En vivo" : "Live", "LIVE", true), "IN-PLAY"));
        Map<String, Object> sports = page(item("sports", es ? "Deportes" : "Sports", "SPORTS", true), "SPORTS");
        items.add(sports);
        for (Sport s : offer.sports) {
            Map<String, Object> it = item("sport-" + s.id, s.name.in(lang), "SPORT", false);
            it.put("sportId", s.id);
            it.put("imageSvg", baseUrl + "/icons/sport/" + s.slug + ".svg");
            items.add(it);
            sportItems.add("sport-" + s.id);
        }
        for (League l : offer.leagues) {
            if (!l.top) continue;
            Map<String, Object> it = item("league-" + l.id, l.name.in(lang), "LEAGUE", false);
            it.put("sportId", l.sport.id);
            it.put("regionId", l.region.id);
            it.put("leagueId", l.id);
            items.add(it);
            leagueItems.add("league-" + l.id);
        }
        // The player's favourite leagues section: the app puts its leagues under this item
        items.add(page(item("favourite-leagues", es ? "Mis ligas" : "My leagues", "FAVOURITE-LEAGUES", false), "FAVOURITE-LEAGUES"));
        Map<String, Object> casino = page(item("casino", "Casino", "CASINO", true), "CASINO");
        casino.put("pageId", CasinoRoutes.PAGE_ID);
        items.add(casino);
        // The virtual games' casino page (the stand-in's one page): the start loads its sections' games
        Map<String, Object> virtuals = page(item("virtual-games", es ? "Juegos virtuales" : "Virtual games", "VIRTUAL-GAMES", false), "VIRTUAL-GAMES");
        virtuals.put("pageId", CasinoRoutes.PAGE_ID);
        items.add(virtuals);
        // Keno and lucky six: pages of the app's own (menu ids 3 and 15 through their internalUrl)
        items.add(page(item("keno", "Keno", "KENO", false), "KENO"));
        items.add(page(item("lucky-six", es ? "Lucky 6" : "Lucky six", "LUCKY6", false), "LUCKY6"));
        items.add(page(item("ticket", "Ticket", "TICKET", true), "MY-BETS"));

        List<Object> sideMenu = new ArrayList<>();
        sideMenu.add(obj("order", 1, "title", es ? "Deportes" : "Sports", "items", sportItems, "display", "LIST"));
        sideMenu.add(obj("order", 2, "title", es ? "Ligas top" : "Top leagues", "items", leagueItems, "display", "LIST"));
        sideMenu.add(obj("order", 3, "title", es ? "Ligas favoritas" : "Favourite leagues", "items", List.of("favourite-leagues"), "display", "LIST"));
        sideMenu.add(obj("order", 4, "title", es ? "Juegos" : "Games", "items", List.of("keno", "lucky-six", "virtual-games"), "display", "LIST"));
        return Reply.payload(obj("items", items, "sideMenu", sideMenu,
                "defaultTabs", List.of("home", "live", "sports", "casino", "ticket")));
    }

    /** A page of the app's own (a bottom-bar tab): internalUrl names it, the app's page id follows from it. */
    private static Map<String, Object> page(Map<String, Object> item, String internalUrl) {
        item.put("internalUrl", internalUrl);
        return item;
    }

    private static Map<String, Object> item(String id, String caption, String type, boolean tab) {
        return obj("id", id, "caption", caption, "type", type, "isTab", tab, "flags", new ArrayList<String>());
    }

    /** RegisterConfigurationPayload: login and registration on, the country, currency, age. */
    private Reply registrationConfiguration(Call call) {
        String lang = languages.of(call);
        boolean es = "es".equals(lang);
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("enableLogin", true);
        payload.put("enableRegistration", true);
        payload.put("enableSMSLogin", false);
        payload.put("enableQRCodeLogin", false);
        payload.put("enableStrongPasswordCheck", true);
        payload.put("enableSessionTimer", false);
        payload.put("redirectNonLoggedInUsers", false);
        payload.put("legalAge", 18);
        payload.put("notificationLanguage", lang);
        payload.put("availableAccountActivationMethod", List.of("EMAIL"));
        payload.put("automaticAccountActivation", automaticAccountActivation);
        payload.put("availableCurrencies", List.of(obj("alphabeticCode", currency, "numericCode", 604, "rate", 1.0)));
        List<Object> countries = List.of(obj("name", es ? "Perú" : "Peru", "iso2", "PE", "iso3", "PER",
                "numericCode", 604, "countryCodes", List.of("+51")));
        payload.put("allowedCountries", countries);
        payload.put("topCountries", countries);
        payload.put("termsAndConditionsRequired", true);
        payload.put("termsAndConditionsURL", baseUrl + "/pages/terms?lang=" + lang);
        payload.put("privacyPolicyUrl", baseUrl + "/pages/privacy?lang=" + lang);
        // The form: each field as the account call names it, on one page, in this order
        Map<String, Object> fields = new LinkedHashMap<>();
        String[] names = {"firstName", "lastName", "email", "password", "repeatPassword", "phone", "street", "postalCode"};
        for (int i = 0; i < names.length; i++) {
            fields.put(names[i], obj("visible", true, "required", true, "unique", names[i].equals("email") || names[i].equals("phone"),
                    "canBeUsedForLogin", names[i].equals("email"),
                    "positionIndex", i, "page", 1));
        }
        payload.put("fields", fields);
        payload.put("firstNameRegistrationRequired", true);
        payload.put("lastNameRegistrationRequired", true);
        return Reply.payload(payload);
    }

    /** The my-account menu's rows, in order: each names its screen by internalUrl, its caption in the caller's language. */
    private static final String[][] ACCOUNT_ROWS = {
            {"deposit", "DEPOSIT", "label_deposit"}, {"withdraw", "WITHDRAW", "label_withdraw"},
            {"personal-details", "PERSONAL-DETAILS", "personal_details"}, {"verification", "VERIFICATION", "sumsub_verification"},
            {"change-password", "CHANGE-PASSWORD", "change_password"}, {"ticket-history", "TICKET-HISTORY", "ticket_history"},
            {"transaction-history", "TRANSACTION-HISTORY", "transaction_history"},
            {"casino-transactions", "CASINO-TRANSACTIONS", "casino_transactions"},
            {"personal-limits", "PERSONAL-LIMITS", "personal_limits"}, {"bank-accounts", "BANK-ACCOUNTS", "my_bank_accounts"},
            {"donations", "DONATIONS", "label_donate"}, {"settings", "SETTINGS", "settings_label"}};

    /** AccountNavigationResponse: payload.items, the rows of the my-account menu. */
    private Reply myAccountNavigation(Call call) {
        Map<String, String> texts = languages.group("MOBILE", languages.of(call));
        List<Object> items = new ArrayList<>();
        for (String[] row : ACCOUNT_ROWS) {
            items.add(page(item(row[0], texts.getOrDefault(row[2], row[2]), "ACCOUNT", false), row[1]));
        }
        return Reply.payload(obj("items", items));
    }

    /**
     * TranslateResponse: {"GROUP": {"key": "text", ...}} for each group named in keyGroups
     * (comma separated), in the language of the path.
     */
    private Reply translations(Call call) {
        String language = call.pathParam("language").toLowerCase();
        if (!languages.isSupported(language)) {
            throw new Reply.Failure(Reply.error(400, "INVALID_LANGUAGE", "Language " + language + " is not supported"));
        }
        List<String> groups = call.queryAll("keyGroups");
        if (groups.isEmpty()) {
            throw new Reply.Failure(Reply.error(400, "INVALID_PARAMETER", "keyGroups is required"));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (String group : groups) {
            Map<String, String> texts = languages.group(group, language);
            if (texts != null) out.put(group, texts);
        }
        return Reply.raw(out);
    }
}
