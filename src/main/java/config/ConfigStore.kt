package config

/** A dependency AccountViewModel takes in its constructor; no member of it is called. */
class ConfigStore
