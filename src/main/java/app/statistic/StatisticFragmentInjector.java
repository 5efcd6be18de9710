package app.statistic;

/**
 * Type the generated component is cast to when StatisticFragment is injected; it declares no members.
 */
public interface StatisticFragmentInjector {
}
