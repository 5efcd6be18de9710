package app.casino.ui3;

import androidx.lifecycle.i;

import support.PrimitiveHashHelper;

import unnamed.CollectionUtils;

/**
 * Preview of one casino page. Equality looks only at casinoPageId, while hashCode also mixes in
 * name and image.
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
        // Two previews with the same page id are equal even when name or image differ. The
        // argument is cast without a type check.
        return this.casinoPageId == ((CasinoPagePreviewUI) obj).casinoPageId;
    }

    @Override
    public final int hashCode() {
        // the game id is always 0 here
        int e = PrimitiveHashHelper.combineInt(0, PrimitiveHashHelper.combineInt(this.casinoPageId, this.name.hashCode() * 31, 31), 31);
        String str = this.image;
        // A null image adds 0 to the hash.
        return e + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // casinoGameId is written into the text as a literal 0, not read from a field.
        return CollectionUtils.appendAndBuild(i.s("CasinoPagePreviewUI(name=", this.casinoPageId, this.name, ", casinoPageId=", ", casinoGameId=0, image="), this.image, ")");
    }
}
