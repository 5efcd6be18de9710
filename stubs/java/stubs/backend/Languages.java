// Stand-in for the app's backend (the betting REST API): the languages the stand-in answers in
// and its translation table (resource entry names of the app's strings -> text).
package stubs.backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Supported languages, the default one, and the texts the translation call serves. */
public final class Languages {

    public final String defaultLanguage;
    public final List<String> supported;

    /** key group ("MOBILE") -> language -> key -> text. */
    private final Map<String, Map<String, Map<String, String>>> groups = new LinkedHashMap<>();

    public Languages(String defaultLanguage, List<String> supported) {
        this.defaultLanguage = defaultLanguage;
        this.supported = supported;
        seed();
    }

    public boolean isSupported(String language) {
        return language != null && supported.contains(language);
    }

    /** The language to answer in: the requested one when supported, else the default. */
    public String of(Call call) {
        String requested = call.requestedLanguage();
        return isSupported(requested) ? requested : defaultLanguage;
    }

    /** The texts of a key group in a language, or null when there is no such group. */
    public Map<String, String> group(String group, String language) {
        Map<String, Map<String, String>> byLanguage = groups.get(group);
        if (byLanguage == null) return null;
        Map<String, String> texts = byLanguage.get(language);
        return texts == null ? new LinkedHashMap<>() : texts;
    }

    // The keys are entry names of the app's string resources: the app shows a translation in
    // place of the resource text whose entry name it carries (NameResolver.aliases).
    private void seed() {
        put("MOBILE", "label_casino", "Casino", "Casino");
        put("MOBILE", "featured_matches", "Featured matches", "Partidos destacados");
        put("MOBILE", "featured_leagues", "Featured leagues", "Ligas destacadas");
        put("MOBILE", "betbooster_label", "BetBooster", "BetBooster");
        put("MOBILE", "single_boots_label", "Single boosts", "Cuotas mejoradas");
        put("MOBILE", "missions_label", "Missions", "Misiones");
        put("MOBILE", "label_home_ep", "Early payout", "Pago anticipado");
        put("MOBILE", "all_casino_games", "All casino games", "Todos los juegos de casino");
        put("MOBILE", "label_login", "Log in", "Iniciar sesión");
        put("MOBILE", "label_deposit", "Deposit", "Depositar");
        put("MOBILE", "label_my_account", "My account", "Mi cuenta");
        put("MOBILE", "label_notifications", "Notifications", "Notificaciones");
        put("MOBILE", "error_unknown", "An unknown error occurred.", "Se produjo un error desconocido.");
        put("MOBILE", "please_try_later_error", "Please try again later.", "Por favor, inténtelo más tarde.");
        put("MOBILE", "label_loading", "Loading...", "Cargando...");
        put("MOBILE", "today_label", "Today", "Hoy");
        put("MOBILE", "tomorrow_label", "Tomorrow", "Mañana");
        put("MOBILE", "total_odd", "Total odds", "Cuota total");
        put("MOBILE", "cash_out", "Cash out", "Cobrar");
        put("MOBILE", "button_login", "Log in", "Iniciar sesión");
        put("MOBILE", "button_register", "Register", "Registrarse");
        put("MOBILE", "label_toolbar_account", "Balance", "Saldo");
        put("MOBILE", "field_error_required", "This field is required.", "Este campo es obligatorio.");
        put("MOBILE", "button_ok", "OK", "Aceptar");
        put("MOBILE", "button_cancel", "Cancel", "Cancelar");
        put("MOBILE", "settings_label", "Settings", "Ajustes");
        put("MOBILE", "top_live", "Top live", "Top en vivo");
        put("MOBILE", "top_standard", "Top matches", "Partidos top");
        put("MOBILE", "SPORT_NOT_FOUND", "This sport is not offered.", "Este deporte no está en la oferta.");
        put("MOBILE", "LEAGUE_NOT_FOUND", "This league is not offered.", "Esta liga no está en la oferta.");
        // missions (MissionRoutes)
        put("MOBILE", "missions_shop", "Shop", "Tienda");
        put("MOBILE", "missions_history", "History", "Historial");
        put("MOBILE", "missions_refer", "Refer a friend", "Recomendar");
        put("MOBILE", "mission_main_description", "Complete missions, earn points and climb the tiers", "Complete misiones, gane puntos y suba de nivel");
        put("MOBILE", "locked_mission", "Locked", "Bloqueada");
        // the terms dialog at login (shell)
        put("MOBILE", "tac_title", "Terms and conditions", "Términos y condiciones");
        put("MOBILE", "tac_description", "Our terms and conditions have changed. Please accept them to go on playing.",
                "Nuestros términos y condiciones han cambiado. Acéptelos para seguir jugando.");
        put("MOBILE", "general_responsible_gaming_learn_more_link", "Learn more", "Más información");
        put("MOBILE", "button_accept", "Accept", "Aceptar");
        put("MOBILE", "button_decline", "Decline", "Rechazar");
        // My bets (TicketRoutes' client report)
        put("MOBILE", "my_bets", "My bets", "Mis apuestas");
        put("MOBILE", "tab_all", "All", "Todas");
        put("MOBILE", "tab_fast", "Fast", "Rápidas");
        put("MOBILE", "tab_scanned", "Scanned", "Escaneadas");
        put("MOBILE", "tab_open", "Open", "Abiertas");
        put("MOBILE", "tab_setlled", "Settled", "Cerradas");
        put("MOBILE", "ticket_number", "Ticket number", "Número de ticket");
        put("MOBILE", "ticket_payin", "Payin", "Apuesta");
        // an opened ticket (My bets' row, the ticket details)
        put("MOBILE", "ticket_id", "Ticket", "Ticket");
        put("MOBILE", "turbo_payout", "Cash out", "Cobrar");
        put("MOBILE", "repeat_ticket", "Repeat ticket", "Repetir ticket");
        put("MOBILE", "label_auto_cashout", "Auto cash-out", "Cobro automático");
        // casino tournaments (CasinoRoutes): the CTA of a guest and of a player not in, and a player's joined mark
        put("MOBILE", "CTA_STATUS_LOGIN", "Log in", "Inicia sesión");
        put("MOBILE", "CTA_STATUS_JOIN", "Join", "Unirse");
        put("MOBILE", "CTA_STATUS_NAME_JOIN_PLAY", "Join and play", "Únete y juega");
        put("MOBILE", "joined_label", "Joined", "Inscrito");
        // donations (PaymentRoutes' donors host): the list of causes and the donation dialog
        put("MOBILE", "label_donate_funds", "Donate funds", "Donar fondos");
        put("MOBILE", "label_choose_action_donate_funds", "Choose a cause to donate to", "Elija una causa para donar");
        put("MOBILE", "label_donation_finished_title", "Donation finished", "Donación finalizada");
        put("MOBILE", "label_donation_finished_sum", "Collected:", "Recaudado:");
        put("MOBILE", "label_donation_list_of_donators", "Donators", "Donantes");
        put("MOBILE", "label_donated_funds", "Donated funds", "Fondos donados");
        put("MOBILE", "label_donation_enter_the_amount", "Enter the amount to donate", "Ingrese el monto a donar");
        put("MOBILE", "label_donation_you_can_select_amount", "Or pick an amount", "O elija un monto");
        put("MOBILE", "label_donation_avaliable", "Available", "Disponible");
        put("MOBILE", "label_donation_anonymous", "Donate anonymously", "Donar de forma anónima");
        put("MOBILE", "label_donation_read_more", "Read more", "Leer más");
        put("MOBILE", "label_donation_read_less", "Read less", "Leer menos");
        put("MOBILE", "load_more_items", "Load more", "Cargar más");
    }

    void put(String group, String key, String en, String es) {
        Map<String, Map<String, String>> byLanguage = groups.computeIfAbsent(group, g -> new LinkedHashMap<>());
        byLanguage.computeIfAbsent("en", l -> new LinkedHashMap<>()).put(key, en);
        byLanguage.computeIfAbsent("es", l -> new LinkedHashMap<>()).put(key, es);
    }
}
