package app.notifications

/** A dependency NotificationsViewModel takes in its constructor; no member of it is called. */
class CasinoLinksStore
