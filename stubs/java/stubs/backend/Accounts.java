// Stand-in for the app's backend (the betting REST API): the player accounts the stand-in holds
// (username, password, name, balances, currency). AuthRoutes logs players in against them and
// answers the account calls from them.
package stubs.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The players of the stand-in; usernames are matched without regard to case. */
public final class Accounts {

    /** A currency as the app's CurrencyResponse reads it. */
    public static final class Currency {
        public final String alphabeticCode;
        public final int numericCode;
        /** Rate to the main currency (PEN). */
        public final double rate;

        Currency(String alphabeticCode, int numericCode, double rate) {
            this.alphabeticCode = alphabeticCode;
            this.numericCode = numericCode;
            this.rate = rate;
        }
    }

    public static final Currency PEN = new Currency("PEN", 604, 1.0);
    public static final Currency USD = new Currency("USD", 840, 3.75);

    /** One player. */
    public static final class Account {
        public final int accountId;
        public final String username;
        /** Changed by a password reset or change (AccountRoutes). */
        public volatile String password;
        public final String firstName;
        public final String lastName;
        public final String email;
        public final String phone;
        public final String birthdate;
        public final Currency currency;
        /** Lowered by a placed ticket or a withdrawal, raised by a cash-out or a deposit. */
        public volatile double standardBalance;
        public final double bonusBalance;
        public final double reservedMoney;
        public final long createTime;
        /** Money the player paid in and took out over his lifetime (the KPI's net profit, AccountRoutes). */
        public volatile double deposited, withdrawn;
        /** Profile fields the player changed (PUT v2/account, AccountRoutes), over those the account call answers. */
        public final Map<String, Object> details = new ConcurrentHashMap<>();
        /** Whether the player's identity is verified (the account call's verified); an approved Unico check sets it (IdentityRoutes). */
        public volatile boolean verified = true;

        Account(int accountId, String username, String password, String firstName, String lastName,
                String email, String phone, String birthdate, Currency currency, double standardBalance,
                double bonusBalance, double reservedMoney, long createTime) {
            this.accountId = accountId;
            this.username = username;
            this.password = password;
            this.firstName = firstName;
            this.lastName = lastName;
            this.email = email;
            this.phone = phone;
            this.birthdate = birthdate;
            this.currency = currency;
            this.standardBalance = standardBalance;
            this.bonusBalance = bonusBalance;
            this.reservedMoney = reservedMoney;
            this.createTime = createTime;
        }

        public String fullName() {
            return firstName + " " + lastName;
        }
    }

    public final List<Account> all;

    public Accounts() {
        List<Account> list = new ArrayList<>();
        // createTime: registration dates (UTC midnight), in ms
        list.add(new Account(100101, "ana.quispe", "Apuesta2024!", "Ana", "Quispe",
                "ana.quispe@example.pe", "+51987654321", "1990-04-12", PEN, 250.00, 20.00, 0.00,
                1_672_531_200_000L));
        list.add(new Account(100102, "luis.torres", "Gol-1234", "Luis", "Torres",
                "luis.torres@example.pe", "+51912345678", "1985-11-30", PEN, 1520.50, 0.00, 35.00,
                1_651_363_200_000L));
        list.add(new Account(100103, "maria.rojas", "Suerte#77", "María", "Rojas",
                "maria.rojas@example.pe", "+51955501234", "2001-02-03", PEN, 0.00, 0.00, 0.00,
                1_704_067_200_000L));
        list.add(new Account(100104, "john.smith", "Lucky-Dog9", "John", "Smith",
                "john.smith@example.com", "+51944400111", "1978-07-21", USD, 75.25, 5.00, 0.00,
                1_688_169_600_000L));
        list.get(0).deposited = 400.00;
        list.get(0).withdrawn = 60.00;
        list.get(1).deposited = 1000.00;
        list.get(1).withdrawn = 300.00;
        // María, the newest player, has not verified her identity yet (the personal details offer her the check)
        list.get(2).verified = false;
        all = new CopyOnWriteArrayList<>(list);
    }

    /** Registers a new player (POST v2/account): the next account id, no money yet. */
    public synchronized Account add(String username, String password, String firstName, String lastName,
                                    String email, String phone, long now) {
        int id = 100101;
        for (Account a : all) id = Math.max(id, a.accountId + 1);
        Account account = new Account(id, username.trim().toLowerCase(Locale.ROOT), password, firstName, lastName,
                email, phone, "", PEN, 0.0, 0.0, 0.0, now);
        all.add(account);
        return account;
    }

    /**
     * The account of this username or e-mail (any case; a player registered in the app logs in with his e-mail),
     * or of this phone's digits (the app signs in with the phone after an SMS activation), or null.
     */
    public Account byUsername(String username) {
        if (username == null) return null;
        String wanted = username.trim().toLowerCase(Locale.ROOT);
        for (Account a : all) {
            if (a.username.equals(wanted) || a.email.equalsIgnoreCase(wanted)
                    || (wanted.matches("\\d{6,}") && a.phone.replaceAll("\\D", "").equals(wanted))) return a;
        }
        return null;
    }
}
