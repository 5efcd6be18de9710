package adapters;

import okhttp3.MultipartBody;

/**
 * A row's upload button: the document part chosen for the account with this id.
 */
public final class FilterEvent extends BankEvent {
    public final MultipartBody.Part filter;
    public final long id;

    public FilterEvent(MultipartBody.Part filter, long id) {
        this.filter = filter;
        this.id = id;
    }
}
