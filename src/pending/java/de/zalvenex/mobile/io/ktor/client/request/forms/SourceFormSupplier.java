/*
 * Wraps a Source so a form input can be produced lazily. invoke passes the captured Source to
 * FormDslKt.sourceInput when caseIndex is 0, and to FormDslKt.sourcePartInput for any other index.
 */
package de.zalvenex.mobile.io.ktor.client.request.forms;

import de.zalvenex.kotlinx.io.Source;

import functions.Producer;

public final class SourceFormSupplier implements Producer {
    public final int caseIndex;
    public final Source source;

    public SourceFormSupplier(Source source, int i) {
        this.caseIndex = i;
        this.source = source;
    }

    @Override // functions.Producer
    public final Object invoke() {
        // The index is fixed at construction, so repeated calls on one instance use the same
        // helper with the same Source object.
        switch (this.caseIndex) {
            case 0:
                Source source = this.source;
                return FormDslKt.sourceInput(source);
            default:
                Source source2 = this.source;
                return FormDslKt.sourcePartInput(source2);
        }
    }
}
