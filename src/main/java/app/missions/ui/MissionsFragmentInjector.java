package app.missions.ui;

/** Injector interface implemented by the missions fragment's generated component. */
public interface MissionsFragmentInjector {}
