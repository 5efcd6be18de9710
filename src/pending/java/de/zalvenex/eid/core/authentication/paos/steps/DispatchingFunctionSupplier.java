/*
 * Lets one class serve as both a Function and a Supplier for the PAOS steps, with the branch
 * chosen by a stored integer. The two methods read the selector differently, so a given value
 * picks unrelated helpers depending on which interface is called.
 */
package de.zalvenex.eid.core.authentication.paos.steps;

import de.zalvenex.eid.card.asn1.ta.AuthenticatedAuxiliaryData;
import de.zalvenex.eid.core.support.Function;
import de.zalvenex.eid.core.support.Supplier;
import de.zalvenex.eid.core.tls.EserviceConnection;

// The selector picks which step helper is called
public final class DispatchingFunctionSupplier implements Function, Supplier {
    public final int selector;

    public DispatchingFunctionSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public Object apply_2(Object input) {
        // Selector 0 maps authenticated auxiliary data to a date of birth. Any other value treats
        // the input as an EserviceConnection and widens it to a TlsConnection.
        switch (selector) {
            case 0:
                return AdditionalEACCheckStep.getDateOfBirth((AuthenticatedAuxiliaryData) input);
            default:
                return InitPAOSStep.asTlsConnection((EserviceConnection) input);
        }
    }

    @Override
    public Object get() {
        // The test here is on 1, not 0. For example, an instance built with selector 0 and used as
        // a Supplier returns the invalid-chain exception, not the missing-extensions one.
        switch (selector) {
            case 1:
                return AdditionalEACCheckStep.createMissingExtensionsException();
            default:
                return EAC2Step.invalidChainException();
        }
    }
}
