package app.braratro;

/**
 * Common base of the sport list click events (OnRegionClick, OnLeagueClick); it declares no
 * members.
 */
public abstract class ListItemClick {
}
