package app.dialog4;

/**
 * Hilt entry point for SelfExclusionDialog (it injects nothing); the activity component implements it.
 */
public interface SelfExclusionDialog_GeneratedInjector {}
