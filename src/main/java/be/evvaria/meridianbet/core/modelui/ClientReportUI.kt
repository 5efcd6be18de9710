/*
 * Declares an empty class with no properties or behavior.
 */
package be.evvaria.meridianbet.core.modelui

class ClientReportUI {

}
