/*
 * Immutable record of one casino page section: its id, page id, name, layout and type strings,
 * picture and logo. Equality and hashing use only sectionId, so sets and maps hold a single entry
 * per section id.
 */
package app.casino.ui3;

import builders.LongFieldAppender;

import support.PrimitiveHashHelper;

import text.TextAppender;

import unnamed.CollectionUtils;

public final class CasinoSectionPreviewUI {
    public final int sectionId;
    public final String name;
    public final String casinoPageSectionLayoutType;
    public final int pageId;
    public final String casinoPageSectionType;
    public final String sectionPicture;
    public final String logo;

    public CasinoSectionPreviewUI(int sectionId, String name, String casinoPageSectionLayoutType, int pageId, String casinoPageSectionType, String sectionPicture, String logo) {
        this.sectionId = sectionId;
        this.name = name;
        this.casinoPageSectionLayoutType = casinoPageSectionLayoutType;
        this.pageId = pageId;
        this.casinoPageSectionType = casinoPageSectionType;
        this.sectionPicture = sectionPicture;
        this.logo = logo;
    }

    @Override
    public final boolean equals(Object obj) {
        // Sections that differ only in name, layout, type or pictures compare equal. Null or an
        // object of another class is never equal.
        if (!(obj instanceof CasinoSectionPreviewUI)) {
            return false;
        }
        // There is no this == obj shortcut, but comparing an instance with itself still returns
        // true through the id check.
        return this.sectionId == ((CasinoSectionPreviewUI) obj).sectionId;
    }

    @Override
    public final int hashCode() {
        // Only the section id is hashed, matching equals.
        return Integer.hashCode(this.sectionId);
    }

    @Override
    public final String toString() {
        // A single StringBuilder m is started here and passed through each helper with the field
        // labels in declaration order, and appendAndBuild is then given logo and the closing ")".
        StringBuilder m = LongFieldAppender.startBuilder("CasinoSectionPreviewUI(sectionId=", this.sectionId, ", name=", this.name, ", casinoPageSectionLayoutType=");
        TextAppender.appendStringInt(m, this.casinoPageSectionLayoutType, ", pageId=", this.pageId, ", casinoPageSectionType=");
        PrimitiveHashHelper.appendStrings(m, this.casinoPageSectionType, ", sectionPicture=", this.sectionPicture, ", logo=");
        return CollectionUtils.appendAndBuild(m, this.logo, ")");
    }
}
