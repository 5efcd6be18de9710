/*
 * Defers building a form input from a byte array until invoke is called, and which constructor ran
 * decides the builder that is used.
 */
package de.zalvenex.mobile.io.ktor.client.request.forms;

import functions.Producer;

public final class ByteArrayFormSupplier implements Producer {
    public final int caseIndex;
    public final byte[] bytes;

    public ByteArrayFormSupplier(byte[] bArr) {
        this.caseIndex = 1;
        this.bytes = bArr;
    }

    /**
     * Casts at construction, so a non-null argument that is not a byte array fails here with
     * ClassCastException. This form sets case 0, which uses FormDslKt.byteArrayInput. The byte[]
     * constructor sets case 1, which uses MultiPartFormDataContent.bytesInput.
     */
    public ByteArrayFormSupplier(Object obj) {
        this.caseIndex = 0;
        this.bytes = (byte[]) obj;
    }

    @Override // functions.Producer
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                byte[] bytes = this.bytes;
                return FormDslKt.byteArrayInput(bytes);
            default:
                return MultiPartFormDataContent.bytesInput(this.bytes);
        }
    }
}
