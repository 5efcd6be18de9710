/*
 * Immutable value pairing a question id with a show flag. Equality and hashing use both fields, so
 * instances with the same id but different flags are not equal.
 */
package ui.questionnaire;

public final class ShowQuestion {
    public final int id;
    public final boolean show;

    public ShowQuestion(int id, boolean show) {
        this.id = id;
        this.show = show;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowQuestion)) {
            return false;
        }
        ShowQuestion showQuestion = (ShowQuestion) obj;
        if (this.id != showQuestion.id) {
            return false;
        }
        if (this.show == showQuestion.show) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the id plus the Boolean hash; for id 2 and show true that is 62 + 1231
        // = 1293.
        return Boolean.hashCode(this.show) + Integer.hashCode(this.id) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces text such as ShowQuestion(id=2, show=false).
        sb.append("ShowQuestion(id=");
        sb.append(this.id);
        sb.append(", show=");
        sb.append(this.show);
        sb.append(')');
        return sb.toString();
    }
}
