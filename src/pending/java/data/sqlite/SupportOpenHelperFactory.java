/*
 * Builds a SupportOpenHelper from a SupportConfiguration.
 */
package data.sqlite;

import dbconfig.SupportConfiguration;

public interface SupportOpenHelperFactory {
    SupportOpenHelper create(SupportConfiguration configuration);
}
