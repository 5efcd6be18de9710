/*
 * Parcelable message holding title, body, style and action URL; ParcelableCreator with kind 0
 * rebuilds it.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

import core.MessageModel;

public final class InAppMessage extends MessageModel implements Parcelable {
    public String title;
    public String body;
    public DisplayStyle style;
    public String actionUrl;
    public static final Creator<InAppMessage> CREATOR = new ParcelableCreator(0);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Write order must match the kind-0 reader; id and background are not parcelled, so copies
        // come back as 1 and false.
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeSerializable(this.style);
        dest.writeString(this.actionUrl);
    }

    public InAppMessage(int id, boolean background) {
        super(id, background);
    }
}
