package app.casino.ui3;

import androidx.lifecycle.i;

import support.PrimitiveHashHelper;

import unnamed.CollectionUtils;

/**
 * Preview of one casino page. Equality and hashCode look only at casinoPageId.
 */
public final class CasinoPagePreviewUI {
    public final String name;
    public final int casinoPageId;
    public final String image;

    public CasinoPagePreviewUI(String name, int casinoPageId, String image) {
        this.name = name;
        this.casinoPageId = casinoPageId;
        this.image = image;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two previews with the same page id are equal even when name or image differ.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CasinoPagePreviewUI)) {
            return false;
        }
        return this.casinoPageId == ((CasinoPagePreviewUI) obj).casinoPageId;
    }

    @Override
    public final int hashCode() {
        // Only the page id is hashed, matching equals.
        return Integer.hashCode(this.casinoPageId);
    }

    @Override
    public final String toString() {
        // casinoGameId is written into the text as a literal 0, not read from a field.
        return CollectionUtils.appendAndBuild(i.s("CasinoPagePreviewUI(name=", this.casinoPageId, this.name, ", casinoPageId=", ", casinoGameId=0, image="), this.image, ")");
    }
}
