package app.database2;

// Left out of src/main/java/app/database2/TicketScrollUpdate.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because their part has not joined the build.
// The note at the top of the built class names the roles left out.
// They come back into the class when their part joins.

// first commit, lines 11-12
 * One class with two jobs picked by the constructor: a ticket update on a connection, or one step
 * of building text through CodecsKt.d.

// first commit, lines 29-36
    /**
     * Builder variant; flag is passed on unchanged to CodecsKt.d with each byte.
     */
    public TicketScrollUpdate(StringBuilder trustListBuilder, boolean first) {
        this.type = 1;
        this.target = trustListBuilder;
        this.flag = first;
    }

// first commit, lines 61-65
                StringBuilder trustListBuilder = (StringBuilder) target;
                // The argument must be a Byte; anything else throws on the cast.
                byte fingerprint = ((Byte) obj).byteValue();
                return CodecsKt.d(trustListBuilder, flag, fingerprint);
            }
