/*
 * Holds one stored card's fields as nullable strings with private setters; mapToUI turns it into a
 * WelbeViaCardUI, replacing nulls with empty strings.
 */
package be.evvaria.meridianbet.core.api.dto.response.payment

class WelbeViaCardResponse  {
    var id: String? = null
        private set

     var accountId: String? = null
         private set

     var cardUniqueReference: String? = null
         private set

     var expirationDate: String? = null
         private set

     var maskedCardNumber: String? = null
         private set

     var paymentId: String? = null
         private set

     var token: String? = null
         private set

     var brand: String? = null
         private set

}
