/*
 * Options are untyped, so callers must check or cast before using them.
 */
package be.evvaria.meridianbet.core.api.dto.response

class DataPerType{
    var options:Any? = null
    var iframeClass:String? = null
}
