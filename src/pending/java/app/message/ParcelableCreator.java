package app.message;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;
import android.widget.RemoteViews;

import client.ClientIdentity;

import com.bumptech.glide.f_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.monri.android.googlepay.GooglePayButtonOptions;
import com.monri.android.model.ConfirmPaymentParams;
import com.monri.android.model.ConfirmPaymentResponse;
import com.monri.android.model.CustomerParams;
import com.monri.android.model.MonriApiOptions;
import com.monri.android.model.PaymentActionRequired;
import com.monri.android.model.PaymentMethodParams;
import com.monri.android.model.PaymentResult;
import com.monri.android.model.PaymentStatusParams;
import com.monri.android.model.PaymentStatusResponse;
import com.monri.android.model.SavedCardPaymentMethod;
import com.monri.android.model.TransactionParams;

import flow.ContinuationFlow;

import java.util.ArrayList;

import location.AppModule;
import location.BaseFragment4;
import location.DialogOwnerFragment;
import location.FragmentComponent;
import location.KenoOptionClickListener;
import location.ListScope;
import location.StatusResult;

import remote.BytesContainer;
import remote.BytesHolder;
import remote.BytesPayload;
import remote.FlowMapper;
import remote.RemoteViewsHolder;

import state.StatePickerData;

/**
 * Shared creator for several parcelable types; {@code kind} selects the type being created.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0: {
                var inApp = new InAppMessage(1, false);
                inApp.title = parcel.readString();
                inApp.body = parcel.readString();
                inApp.style = (DisplayStyle) parcel.readSerializable();
                inApp.actionUrl = parcel.readString();
                return inApp;
            }
            case 1: {
                int end = f_2.Y(parcel);
                int value = 0;
                IBinder binder = null;
                IBinder secondBinder = null;
                PendingIntent pendingIntent = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            f_2.W(parcel, header);
                            break;
                        }
                        case 6: {
                            text = f_2.u(parcel, header);
                            break;
                        }
                        case 4: {
                            pendingIntent = (PendingIntent) f_2.t(parcel, header, PendingIntent.CREATOR);
                            break;
                        }
                        case 3: {
                            secondBinder = f_2.P(parcel, header);
                            break;
                        }
                        case 2: {
                            binder = f_2.P(parcel, header);
                            break;
                        }
                        case 1: {
                            value = f_2.Q(parcel, header);
                        }
                    }
                }
                f_2.B(parcel, end);
                return new DialogOwnerFragment(value, binder, secondBinder, pendingIntent, text);
            }
            case 2: {
                int end = f_2.Y(parcel);
                ArrayList identities = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                long l = Long.MAX_VALUE;
                LocationRequest locationRequest = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            f_2.W(parcel, header);
                            break;
                        }
                        case 14: {
                            l = f_2.R(parcel, header);
                            break;
                        }
                        case 13: {
                            // read and ignored
                            f_2.u(parcel, header);
                            break;
                        }
                        case 12: {
                            fourthFlag = f_2.O(parcel, header);
                            break;
                        }
                        case 11: {
                            thirdFlag = f_2.O(parcel, header);
                            break;
                        }
                        case 9: {
                            secondFlag = f_2.O(parcel, header);
                            break;
                        }
                        case 8: {
                            firstFlag = f_2.O(parcel, header);
                            break;
                        }
                        case 5: {
                            identities = f_2.y(parcel, header, ClientIdentity.CREATOR);
                            break;
                        }
                        case 1: {
                            locationRequest = (LocationRequest) f_2.t(parcel, header, LocationRequest.CREATOR);
                        }
                    }
                }
                f_2.B(parcel, end);
                return new BaseFragment4(locationRequest, identities, firstFlag, secondFlag, thirdFlag, fourthFlag, l);
            }
            case 3: {
                int end = f_2.Y(parcel);
                BaseFragment4 base = null;
                IBinder binder = null;
                IBinder secondBinder = null;
                PendingIntent pendingIntent = null;
                String text = null;
                IBinder thirdBinder = null;
                int value = 1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            f_2.W(parcel, header);
                            break;
                        }
                        case 8: {
                            text = f_2.u(parcel, header);
                            break;
                        }
                        case 6: {
                            thirdBinder = f_2.P(parcel, header);
                            break;
                        }
                        case 5: {
                            secondBinder = f_2.P(parcel, header);
                            break;
                        }
                        case 4: {
                            pendingIntent = (PendingIntent) f_2.t(parcel, header, PendingIntent.CREATOR);
                            break;
                        }
                        case 3: {
                            binder = f_2.P(parcel, header);
                            break;
                        }
                        case 2: {
                            base = (BaseFragment4) f_2.t(parcel, header, BaseFragment4.CREATOR);
                            break;
                        }
                        case 1: {
                            value = f_2.Q(parcel, header);
                        }
                    }
                }
                f_2.B(parcel, end);
                return new AppModule(value, base, binder, secondBinder, pendingIntent, thirdBinder, text);
            }
            case 4: {
                int end = f_2.Y(parcel);
                String text = null;
                double firstDouble = 0.0;
                double secondDouble = 0.0;
                float f = 0.0f;
                long l = 0L;
                int firstInt = 0;
                int thirdInt = -1;
                int secondInt = 0;
                short s = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            f_2.W(parcel, header);
                            break;
                        }
                        case 9: {
                            thirdInt = f_2.Q(parcel, header);
                            break;
                        }
                        case 8: {
                            secondInt = f_2.Q(parcel, header);
                            break;
                        }
                        case 7: {
                            firstInt = f_2.Q(parcel, header);
                            break;
                        }
                        case 6: {
                            f_2.a0(parcel, header, 4);
                            f = parcel.readFloat();
                            break;
                        }
                        case 5: {
                            f_2.a0(parcel, header, 8);
                            secondDouble = parcel.readDouble();
                            break;
                        }
                        case 4: {
                            f_2.a0(parcel, header, 8);
                            firstDouble = parcel.readDouble();
                            break;
                        }
                        case 3: {
                            f_2.a0(parcel, header, 4);
                            s = (short)parcel.readInt();
                            break;
                        }
                        case 2: {
                            l = f_2.R(parcel, header);
                            break;
                        }
                        case 1: {
                            text = f_2.u(parcel, header);
                        }
                    }
                }
                f_2.B(parcel, end);
                return new ListScope(text, firstInt, s, firstDouble, secondDouble, f, l, secondInt, thirdInt);
            }
            case 5: {
                String text;
                int end = f_2.Y(parcel);
                ArrayList list = null;
                PendingIntent pendingIntent = null;
                text = "";
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            f_2.W(parcel, header);
                            break;
                        }
                        case 3: {
                            text = f_2.u(parcel, header);
                            break;
                        }
                        case 2: {
                            pendingIntent = (PendingIntent) f_2.t(parcel, header, PendingIntent.CREATOR);
                            break;
                        }
                        case 1: {
                            list = f_2.w(parcel, header);
                        }
                    }
                }
                f_2.B(parcel, end);
                return new FragmentComponent(list, pendingIntent, text);
            }
            case 6: {
                int end = f_2.Y(parcel);
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                ArrayList list = null;
                KenoOptionClickListener option = null;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            f_2.W(parcel, header);
                            break;
                        }
                        case 8: {
                            list = f_2.y(parcel, header, ContinuationFlow.CREATOR);
                            break;
                        }
                        case 7: {
                            option = (KenoOptionClickListener) f_2.t(parcel, header, KenoOptionClickListener.CREATOR);
                            break;
                        }
                        case 6: {
                            thirdText = f_2.u(parcel, header);
                            break;
                        }
                        case 4: {
                            secondText = f_2.u(parcel, header);
                            break;
                        }
                        case 3: {
                            firstText = f_2.u(parcel, header);
                            break;
                        }
                        case 1: {
                            value = f_2.Q(parcel, header);
                        }
                    }
                }
                f_2.B(parcel, end);
                return new KenoOptionClickListener(value, firstText, secondText, thirdText, list, option);
            }
            case 7: {
                int end = f_2.Y(parcel);
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        f_2.W(parcel, header);
                        continue;
                    }
                    status = (Status) f_2.t(parcel, header, Status.CREATOR);
                }
                f_2.B(parcel, end);
                return new StatusResult(status);
            }
            case 8: {
                StatePickerData statePickerData = new StatePickerData(parcel);
                statePickerData.stateSlug = parcel.readInt();
                return statePickerData;
            }
            case 9: {
                return new GooglePayButtonOptions(parcel);
            }
            case 10: {
                int end = f_2.Y(parcel);
                int value = 0;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                String fourthText = null;
                Uri uri = null;
                String fifthText = null;
                long l = 0L;
                String sixthText = null;
                ArrayList<Scope> scopes = null;
                String seventhText = null;
                String eighthText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            f_2.W(parcel, header);
                            break;
                        }
                        case 12: {
                            eighthText = f_2.u(parcel, header);
                            break;
                        }
                        case 11: {
                            seventhText = f_2.u(parcel, header);
                            break;
                        }
                        case 10: {
                            scopes = f_2.y(parcel, header, Scope.CREATOR);
                            break;
                        }
                        case 9: {
                            sixthText = f_2.u(parcel, header);
                            break;
                        }
                        case 8: {
                            l = f_2.R(parcel, header);
                            break;
                        }
                        case 7: {
                            fifthText = f_2.u(parcel, header);
                            break;
                        }
                        case 6: {
                            uri = (Uri) f_2.t(parcel, header, Uri.CREATOR);
                            break;
                        }
                        case 5: {
                            fourthText = f_2.u(parcel, header);
                            break;
                        }
                        case 4: {
                            thirdText = f_2.u(parcel, header);
                            break;
                        }
                        case 3: {
                            secondText = f_2.u(parcel, header);
                            break;
                        }
                        case 2: {
                            firstText = f_2.u(parcel, header);
                            break;
                        }
                        case 1: {
                            value = f_2.Q(parcel, header);
                        }
                    }
                }
                f_2.B(parcel, end);
                return new GoogleSignInAccount(value, firstText, secondText, thirdText, fourthText, uri, fifthText, l, sixthText, scopes, seventhText, eighthText);
            }
            case 11: {
                int end = f_2.Y(parcel);
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char)header != '\u0002') {
                        f_2.W(parcel, header);
                        continue;
                    }
                    bytes = f_2.p(parcel, header);
                }
                f_2.B(parcel, end);
                return new BytesHolder(bytes);
            }
            case 12: {
                int end = f_2.Y(parcel);
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char)header != '\u0002') {
                        f_2.W(parcel, header);
                        continue;
                    }
                    bytes = f_2.p(parcel, header);
                }
                f_2.B(parcel, end);
                return new BytesContainer(bytes);
            }
            case 13: {
                int end = f_2.Y(parcel);
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        f_2.W(parcel, header);
                        continue;
                    }
                    bytes = f_2.p(parcel, header);
                }
                f_2.B(parcel, end);
                return new BytesPayload(bytes);
            }
            case 14: {
                int end = f_2.Y(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        f_2.W(parcel, header);
                        continue;
                    }
                    pendingIntent = (PendingIntent) f_2.t(parcel, header, PendingIntent.CREATOR);
                }
                f_2.B(parcel, end);
                return new FlowMapper(pendingIntent);
            }
            case 15: {
                int end = f_2.Y(parcel);
                String[] strings = null;
                int[] ints = null;
                RemoteViews remoteViews = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            f_2.W(parcel, header);
                            break;
                        }
                        case 4: {
                            bytes = f_2.p(parcel, header);
                            break;
                        }
                        case 3: {
                            remoteViews = (RemoteViews) f_2.t(parcel, header, RemoteViews.CREATOR);
                            break;
                        }
                        case 2: {
                            ints = f_2.r(parcel, header);
                            break;
                        }
                        case 1: {
                            strings = f_2.v(parcel, header);
                        }
                    }
                }
                f_2.B(parcel, end);
                RemoteViewsHolder holder = new RemoteViewsHolder();
                holder.strings = strings;
                holder.ints = ints;
                holder.remoteViews = remoteViews;
                holder.bytes = bytes;
                return holder;
            }
            case 16: {
                return new ConfirmPaymentParams(parcel);
            }
            case 17: {
                return new ConfirmPaymentResponse(parcel);
            }
            case 18: {
                return new CustomerParams(parcel);
            }
            case 19: {
                return new MonriApiOptions(parcel);
            }
            case 20: {
                return new PaymentActionRequired(parcel);
            }
            case 21: {
                return new PaymentMethodParams(parcel);
            }
            case 22: {
                return new PaymentResult(parcel);
            }
            case 23: {
                return new PaymentStatusParams(parcel);
            }
            case 24: {
                return new PaymentStatusResponse(parcel);
            }
            case 25: {
                return new SavedCardPaymentMethod(parcel);
            }
            case 26: {
                return new TransactionParams(parcel);
            }
            case 27: {
                int end = f_2.Y(parcel);
                boolean flag = false;
                int value = 0;
                long l = Long.MAX_VALUE;
                KenoOptionClickListener option = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            f_2.W(parcel, header);
                            break;
                        }
                        case 5: {
                            option = (KenoOptionClickListener) f_2.t(parcel, header, KenoOptionClickListener.CREATOR);
                            break;
                        }
                        case 3: {
                            flag = f_2.O(parcel, header);
                            break;
                        }
                        case 2: {
                            value = f_2.Q(parcel, header);
                            break;
                        }
                        case 1: {
                            l = f_2.R(parcel, header);
                        }
                    }
                }
                f_2.B(parcel, end);
                return new geo.TimedRequest(l, value, flag, option);
            }
            case 28: {
                int end = f_2.Y(parcel);
                geo.LocationSlot[] slots = null;
                long l = 0L;
                int firstInt = 1;
                int secondInt = 1;
                int thirdInt = 1000;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            f_2.W(parcel, header);
                            break;
                        }
                        case 6: {
                            // read and ignored
                            f_2.O(parcel, header);
                            break;
                        }
                        case 5: {
                            slots = (geo.LocationSlot[]) f_2.x(parcel, header, geo.LocationSlot.CREATOR);
                            break;
                        }
                        case 4: {
                            thirdInt = f_2.Q(parcel, header);
                            break;
                        }
                        case 3: {
                            l = f_2.R(parcel, header);
                            break;
                        }
                        case 2: {
                            secondInt = f_2.Q(parcel, header);
                            break;
                        }
                        case 1: {
                            firstInt = f_2.Q(parcel, header);
                        }
                    }
                }
                f_2.B(parcel, end);
                return new LocationAvailability(thirdInt, firstInt, secondInt, l, slots);
            }
        }
        int end = f_2.Y(parcel);
        WorkSource workSource = new WorkSource();
        int firstInt = 102;
        long firstLong = 3600000L;
        long secondLong = 600000L;
        long thirdLong = 0L;
        long fourthLong = Long.MAX_VALUE;
        long fifthLong = Long.MAX_VALUE;
        int secondInt = Integer.MAX_VALUE;
        float f = 0.0f;
        boolean firstFlag = false;
        long sixthLong = -1L;
        int thirdInt = 0;
        int fourthInt = 0;
        boolean secondFlag = false;
        KenoOptionClickListener option = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                default: {
                    f_2.W(parcel, header);
                    break;
                }
                case 17: {
                    option = (KenoOptionClickListener) f_2.t(parcel, header, KenoOptionClickListener.CREATOR);
                    break;
                }
                case 16: {
                    workSource = (WorkSource) f_2.t(parcel, header, WorkSource.CREATOR);
                    break;
                }
                case 15: {
                    secondFlag = f_2.O(parcel, header);
                    break;
                }
                case 13: {
                    fourthInt = f_2.Q(parcel, header);
                    break;
                }
                case 12: {
                    thirdInt = f_2.Q(parcel, header);
                    break;
                }
                case 11: {
                    sixthLong = f_2.R(parcel, header);
                    break;
                }
                case 10: {
                    fifthLong = f_2.R(parcel, header);
                    break;
                }
                case 9: {
                    firstFlag = f_2.O(parcel, header);
                    break;
                }
                case 8: {
                    thirdLong = f_2.R(parcel, header);
                    break;
                }
                case 7: {
                    f_2.a0(parcel, header, 4);
                    f = parcel.readFloat();
                    break;
                }
                case 6: {
                    secondInt = f_2.Q(parcel, header);
                    break;
                }
                case 5: {
                    fourthLong = f_2.R(parcel, header);
                    break;
                }
                case 3: {
                    secondLong = f_2.R(parcel, header);
                    break;
                }
                case 2: {
                    firstLong = f_2.R(parcel, header);
                    break;
                }
                case 1: {
                    firstInt = f_2.Q(parcel, header);
                }
            }
        }
        f_2.B(parcel, end);
        return new LocationRequest(firstInt, firstLong, secondLong, thirdLong, fourthLong, fifthLong, secondInt, f, firstFlag, sixthLong, thirdInt, fourthInt, secondFlag, workSource, option);
    }

    @Override
    public final Object[] newArray(int n) {
        switch (kind) {
            case 28: {
                return new LocationAvailability[n];
            }
            case 27: {
                return new geo.TimedRequest[n];
            }
            case 26: {
                return new TransactionParams[n];
            }
            case 25: {
                return new SavedCardPaymentMethod[n];
            }
            case 24: {
                return new PaymentStatusResponse[n];
            }
            case 23: {
                return new PaymentStatusParams[n];
            }
            case 22: {
                return new PaymentResult[n];
            }
            case 21: {
                return new PaymentMethodParams[n];
            }
            case 20: {
                return new PaymentActionRequired[n];
            }
            case 19: {
                return new MonriApiOptions[n];
            }
            case 18: {
                return new CustomerParams[n];
            }
            case 17: {
                return new ConfirmPaymentResponse[n];
            }
            case 16: {
                return new ConfirmPaymentParams[n];
            }
            case 15: {
                return new RemoteViewsHolder[n];
            }
            case 14: {
                return new FlowMapper[n];
            }
            case 13: {
                return new BytesPayload[n];
            }
            case 12: {
                return new BytesContainer[n];
            }
            case 11: {
                return new BytesHolder[n];
            }
            case 10: {
                return new GoogleSignInAccount[n];
            }
            case 9: {
                return new GooglePayButtonOptions[n];
            }
            case 8: {
                return new StatePickerData[n];
            }
            case 7: {
                return new StatusResult[n];
            }
            case 6: {
                return new KenoOptionClickListener[n];
            }
            case 5: {
                return new FragmentComponent[n];
            }
            case 4: {
                return new ListScope[n];
            }
            case 3: {
                return new AppModule[n];
            }
            case 2: {
                return new BaseFragment4[n];
            }
            case 1: {
                return new DialogOwnerFragment[n];
            }
            case 0: {
                return new InAppMessage[n];
            }
        }
        return new LocationRequest[n];
    }
}
