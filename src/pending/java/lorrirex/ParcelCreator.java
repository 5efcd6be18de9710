/*
 * Rebuilds objects of thirty possible classes from a Parcel and makes typed arrays of them, with
 * the integer fixed at construction choosing the class in both methods. For most classes,
 * createFromParcel gets an end bound from f_2.Y. It then loops while the parcel position is below
 * that bound, reading one int header per field and switching on its low 16 bits; headers it does
 * not handle go to f_2.W, and f_2.B gets the same bound afterwards. The other classes read bare
 * values in a fixed order, so those reads must keep the order in which the values were written.
 * Nested values are read with other classes' CREATOR objects, and the parcel's read position is
 * the only state the steps share.
 */
package lorrirex;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.button.ButtonOptions;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

import app.dispatch.AppEvent;
import app.dispatch.ExtendedUserInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import tp.Preconditions;

/**
 * Shared creator for several parcelable types; the type passed to the constructor selects which one.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and read by both methods to pick their branch. Values 0 to 28
     * each have their own branch; any other value, including negatives such as -1 or values above
     * 28, falls through to the ExtendedUserInfo branch in both methods. So an out-of-range index
     * never throws here, but it silently yields ExtendedUserInfo.
     */
    public final int type;

    /**
     * No range check is done here. The index is only read later, when newArray or createFromParcel
     * switches on it, so one instance always builds one class for its whole lifetime.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Returns an array of length i whose element class is the same class that createFromParcel
     * builds for the same index; the two switches must be edited together or arrays and elements
     * stop matching. Java throws NegativeArraySizeException for a negative i. The array is freshly
     * allocated, so every slot starts as null.
     */
    @Override
    public Object[] newArray(int i) {
        // The case numbers here line up with those in createFromParcel. For example, 7 gives
        // CashOutDialog[] in both places, and 24 gives g.ResultPayload[].
        switch (type) {
            case 0:
                return new HiltCashOutDialogComponent[i];
            case 1:
                return new LazyStateProvider[i];
            case 2:
                return new AddressHolder[i];
            case 3:
                return new SelectionInfo[i];
            case 4:
                return new FullWallet[i];
            case 5:
                return new PriceBreakdown[i];
            case 6:
                return new ItemGroup[i];
            case 7:
                return new CashOutDialog[i];
            case 8:
                return new MaskedWallet[i];
            case 9:
                return new MaskedTargetsTrigger[i];
            case 10:
                return new DataRepository[i];
            case 11:
                return new ButtonOptions[i];
            case 12:
                return new dr.ContactDetails[i];
            case 13:
                return new en.SignalSample[i];
            case 14:
                return new UserAddress[i];
            case 15:
                return new CommonWalletObject[i];
            case 16:
                return new fr.LocalizedText[i];
            case 17:
                return new fr.PlaceAttributes[i];
            case 18:
                return new fr.RatingInfo[i];
            case 19:
                return new fr.OfferDetails[i];
            case 20:
                return new fr.Venue[i];
            case 21:
                return new fr.TimeRange[i];
            case 22:
                return new fr.Landmark[i];
            case 23:
                return new fr.PlaceSummary[i];
            case 24:
                return new g.ResultPayload[i];
            case 25:
                return new g.PendingRequest[i];
            case 26:
                return new app.dispatch.TransactionRecord[i];
            case 27:
                return new app.dispatch.ConfigPayload[i];
            case 28:
                return new AppEvent[i];
            // Catches every index outside 0 to 28, matching the default branch of
            // createFromParcel, which builds ExtendedUserInfo.
            default:
                return new ExtendedUserInfo[i];
        }
    }

    /**
     * Builds one object from the parcel's current read position and leaves the position after the
     * data it consumed, so a caller can read the next value straight away. Nested objects read
     * here through other CREATOR objects move the same shared position forward in the same way.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        // Cases 0 to 12 and 14 to 23 use the header loop. Case 13, cases 24 to 28 and the default
        // branch read bare values in sequence with no field ids.
        switch (type) {
            // Header ids handled: 2 goes to d and 3 goes to e. Any other id, including 1, goes to
            // f_2.W.
            case 0: {
                // The int returned here is used only as the bound that the loop below compares
                // dataPosition against, and it is handed to f_2.B after the loop.
                int header = com.bumptech.glide.f_2.Y(parcel);
                String str = null;
                Bundle bundle = null;
                // The loop ends once the position reaches the bound. If the bound is at or below
                // the current position, the body never runs and every field keeps its initial
                // value.
                while (parcel.dataPosition() < header) {
                    // The whole header int is kept because each f_2 call below receives it, while
                    // the switch itself looks only at its low 16 bits.
                    int read = parcel.readInt();
                    // Casting to char keeps the low 16 bits. For example, a header of 0x00050002
                    // becomes field id 2, and the upper half plays no part in choosing the branch.
                    char c = (char) read;
                    if (c != 2) {
                        if (c != 3) {
                            // Ids that are not handled are passed to f_2.W together with the full
                            // header, and the loop then carries on from wherever the position ends
                            // up.
                            com.bumptech.glide.f_2.W(parcel, read);
                        } else {
                            bundle = com.bumptech.glide.f_2.o(parcel, read);
                        }
                    } else {
                        str = com.bumptech.glide.f_2.u(parcel, read);
                    }
                }
                // Runs only after the position has reached the bound, with the same bound that
                // f_2.Y returned.
                com.bumptech.glide.f_2.B(parcel, header);
                // A field whose id never appeared stays null. An id that appears twice is assigned
                // twice, so the later value wins.
                HiltCashOutDialogComponent hiltCashOutDialogComponent = new HiltCashOutDialogComponent();
                hiltCashOutDialogComponent.d = str;
                hiltCashOutDialogComponent.e = bundle;
                return hiltCashOutDialogComponent;
            }
            // Maps header ids 2 through 12 to fields d through n in order. All of them are strings
            // except id 11, which is the boolean m.
            case 1: {
                int header2 = com.bumptech.glide.f_2.Y(parcel);
                String str2 = null;
                String str3 = null;
                String str4 = null;
                String str5 = null;
                String str6 = null;
                String str7 = null;
                String str8 = null;
                String str9 = null;
                String str11 = null;
                boolean z = false;
                String str10 = null;
                // With an empty payload, every string field stays null and m stays false.
                while (parcel.dataPosition() < header2) {
                    int read2 = parcel.readInt();
                    // The local names do not follow id order. str10 holds id 3 and is stored in e,
                    // and str11 holds id 12 and is stored in n, so map by the assignments below,
                    // not by the variable numbers.
                    switch ((char) read2) {
                        case 2:
                            str2 = com.bumptech.glide.f_2.u(parcel, read2);
                            break;
                        case 3:
                            str10 = com.bumptech.glide.f_2.u(parcel, read2);
                            break;
                        case 4:
                            str3 = com.bumptech.glide.f_2.u(parcel, read2);
                            break;
                        case 5:
                            str4 = com.bumptech.glide.f_2.u(parcel, read2);
                            break;
                        case 6:
                            str5 = com.bumptech.glide.f_2.u(parcel, read2);
                            break;
                        case 7:
                            str6 = com.bumptech.glide.f_2.u(parcel, read2);
                            break;
                        case '\b':
                            str7 = com.bumptech.glide.f_2.u(parcel, read2);
                            break;
                        case '\t':
                            str8 = com.bumptech.glide.f_2.u(parcel, read2);
                            break;
                        case '\n':
                            str9 = com.bumptech.glide.f_2.u(parcel, read2);
                            break;
                        case 11:
                            z = com.bumptech.glide.f_2.O(parcel, read2);
                            break;
                        case '\f':
                            str11 = com.bumptech.glide.f_2.u(parcel, read2);
                            break;
                        default:
                            // Ids 0, 1 and anything above 12 reach this branch.
                            com.bumptech.glide.f_2.W(parcel, read2);
                            break;
                    }
                }
                com.bumptech.glide.f_2.B(parcel, header2);
                // Fields are set directly after a no-argument constructor rather than passed to a
                // constructor, so the assignment order below has no effect.
                LazyStateProvider lazyStateProvider = new LazyStateProvider();
                lazyStateProvider.d = str2;
                lazyStateProvider.e = str10;
                lazyStateProvider.f = str3;
                lazyStateProvider.g = str4;
                lazyStateProvider.h = str5;
                lazyStateProvider.i = str6;
                lazyStateProvider.j = str7;
                lazyStateProvider.k = str8;
                lazyStateProvider.l = str9;
                lazyStateProvider.m = z;
                lazyStateProvider.n = str11;
                return lazyStateProvider;
            }
            // Handles ids 1 to 5. Ids 1 to 3 are strings for d to f, id 4 is the int g, and id 5
            // is a nested UserAddress for h, read with UserAddress.CREATOR.
            case 2: {
                int header3 = com.bumptech.glide.f_2.Y(parcel);
                String str11 = null;
                String str12 = null;
                String str13 = null;
                UserAddress userAddress = null;
                // This int stays 0 when id 4 is absent, and the nested UserAddress stays null when
                // id 5 is absent.
                int i = 0;
                while (parcel.dataPosition() < header3) {
                    int read3 = parcel.readInt();
                    char c1 = (char) read3;
                    // The nested ifs compare the same id one value at a time. The innermost else
                    // (any id other than 1 to 5) is the skip branch.
                    if (c1 != 1) {
                        if (c1 != 2) {
                            if (c1 != 3) {
                                if (c1 != 4) {
                                    if (c1 != 5) {
                                        com.bumptech.glide.f_2.W(parcel, read3);
                                    } else {
                                        // The result of f_2.t is cast to UserAddress, so it must
                                        // match the class that UserAddress.CREATOR produces or the
                                        // cast fails with ClassCastException.
                                        userAddress = (UserAddress) com.bumptech.glide.f_2.t(parcel, read3, UserAddress.CREATOR);
                                    }
                                } else {
                                    i = com.bumptech.glide.f_2.Q(parcel, read3);
                                }
                            } else {
                                str13 = com.bumptech.glide.f_2.u(parcel, read3);
                            }
                        } else {
                            str12 = com.bumptech.glide.f_2.u(parcel, read3);
                        }
                    } else {
                        str11 = com.bumptech.glide.f_2.u(parcel, read3);
                    }
                }
                com.bumptech.glide.f_2.B(parcel, header3);
                AddressHolder addressHolder = new AddressHolder();
                addressHolder.d = str11;
                addressHolder.e = str12;
                addressHolder.f = str13;
                addressHolder.g = i;
                addressHolder.h = userAddress;
                return addressHolder;
            }
            // Handles ids 1 to 4. Id 1 is the list in d, ids 2 and 3 are booleans for e and f, and
            // id 4 is the int g.
            case 3: {
                int header4 = com.bumptech.glide.f_2.Y(parcel);
                ArrayList list = null;
                boolean z2 = false;
                // Unlike the other booleans in this method, z3 starts as true. A parcel without id
                // 2 therefore yields e == true, while a parcel without id 3 yields f == false.
                boolean z3 = true;
                int i2 = 0;
                while (parcel.dataPosition() < header4) {
                    int read4 = parcel.readInt();
                    char c2 = (char) read4;
                    if (c2 != 1) {
                        if (c2 != 2) {
                            if (c2 != 3) {
                                if (c2 != 4) {
                                    com.bumptech.glide.f_2.W(parcel, read4);
                                } else {
                                    i2 = com.bumptech.glide.f_2.Q(parcel, read4);
                                }
                            } else {
                                z2 = com.bumptech.glide.f_2.O(parcel, read4);
                            }
                        } else {
                            z3 = com.bumptech.glide.f_2.O(parcel, read4);
                        }
                    } else {
                        // The list stays null when id 1 is absent. Cases 7, 15 and 17 instead
                        // start their lists as empty ArrayLists.
                        list = com.bumptech.glide.f_2.s(parcel, read4);
                    }
                }
                com.bumptech.glide.f_2.B(parcel, header4);
                SelectionInfo selectionInfo = new SelectionInfo();
                selectionInfo.d = list;
                // Note the crossing: z3 from id 2 goes to e, and z2 from id 3 goes to f.
                selectionInfo.e = z3;
                selectionInfo.f = z2;
                selectionInfo.g = i2;
                return selectionInfo;
            }
            // Handles ids 2 to 12, which mix strings, nested single objects, a string array and an
            // object array. Every slot stays null when its id is absent.
            case 4: {
                int header5 = com.bumptech.glide.f_2.Y(parcel);
                String str15 = null;
                String str16 = null;
                WalletInfo walletInfo = null;
                String str18 = null;
                LazyStateProvider lazyStateProvider2 = null;
                LazyStateProvider lazyStateProvider3 = null;
                String[] strArr = null;
                UserAddress userAddress2 = null;
                UserAddress userAddress3 = null;
                PriceBreakdown[] priceBreakdownArr = null;
                BillingInfo billingInfo = null;
                while (parcel.dataPosition() < header5) {
                    int read5 = parcel.readInt();
                    switch ((char) read5) {
                        case 2:
                            str15 = com.bumptech.glide.f_2.u(parcel, read5);
                            break;
                        case 3:
                            str16 = com.bumptech.glide.f_2.u(parcel, read5);
                            break;
                        case 4:
                            // WalletInfo, the two LazyStateProvider slots, the two UserAddress
                            // slots and BillingInfo are read one object each, through f_2.t with
                            // each class's CREATOR.
                            walletInfo = (WalletInfo) com.bumptech.glide.f_2.t(parcel, read5, WalletInfo.CREATOR);
                            break;
                        case 5:
                            str18 = com.bumptech.glide.f_2.u(parcel, read5);
                            break;
                        case 6:
                            lazyStateProvider2 = (LazyStateProvider) com.bumptech.glide.f_2.t(parcel, read5, LazyStateProvider.CREATOR);
                            break;
                        case 7:
                            lazyStateProvider3 = (LazyStateProvider) com.bumptech.glide.f_2.t(parcel, read5, LazyStateProvider.CREATOR);
                            break;
                        case '\b':
                            // Id 8 goes through f_2.v and its result is stored directly as a
                            // String[].
                            strArr = com.bumptech.glide.f_2.v(parcel, read5);
                            break;
                        case '\t':
                            userAddress2 = (UserAddress) com.bumptech.glide.f_2.t(parcel, read5, UserAddress.CREATOR);
                            break;
                        case '\n':
                            userAddress3 = (UserAddress) com.bumptech.glide.f_2.t(parcel, read5, UserAddress.CREATOR);
                            break;
                        case 11:
                            // Id 11 goes through f_2.x with PriceBreakdown.CREATOR, and the result
                            // is cast to PriceBreakdown[]. That cast only holds if f_2.x returns
                            // an array whose runtime class is PriceBreakdown[], such as one built
                            // by case 5's newArray.
                            priceBreakdownArr = (PriceBreakdown[]) com.bumptech.glide.f_2.x(parcel, read5, PriceBreakdown.CREATOR);
                            break;
                        case '\f':
                            billingInfo = (BillingInfo) com.bumptech.glide.f_2.t(parcel, read5, BillingInfo.CREATOR);
                            break;
                        default:
                            com.bumptech.glide.f_2.W(parcel, read5);
                            break;
                    }
                }
                com.bumptech.glide.f_2.B(parcel, header5);
                // Ids 6 and 7 both yield LazyStateProvider, and ids 9 and 10 both yield
                // UserAddress. Each pair is kept apart only by id, going to h and i, and to k and
                // l.
                FullWallet fullWallet = new FullWallet();
                fullWallet.d = str15;
                fullWallet.e = str16;
                fullWallet.f = walletInfo;
                fullWallet.g = str18;
                fullWallet.h = lazyStateProvider2;
                fullWallet.i = lazyStateProvider3;
                fullWallet.j = strArr;
                fullWallet.k = userAddress2;
                fullWallet.l = userAddress3;
                fullWallet.m = priceBreakdownArr;
                fullWallet.n = billingInfo;
                return fullWallet;
            }
            // Id 2 is d, id 3 is e and id 4 is the int f. The int is 0 when id 4 is absent.
            case 5: {
                int header6 = com.bumptech.glide.f_2.Y(parcel);
                int i3 = 0;
                String str21 = null;
                String str22 = null;
                while (parcel.dataPosition() < header6) {
                    int read6 = parcel.readInt();
                    char c3 = (char) read6;
                    if (c3 != 2) {
                        if (c3 != 3) {
                            if (c3 != 4) {
                                com.bumptech.glide.f_2.W(parcel, read6);
                            } else {
                                i3 = com.bumptech.glide.f_2.Q(parcel, read6);
                            }
                        } else {
                            str22 = com.bumptech.glide.f_2.u(parcel, read6);
                        }
                    } else {
                        str21 = com.bumptech.glide.f_2.u(parcel, read6);
                    }
                }
                com.bumptech.glide.f_2.B(parcel, header6);
                PriceBreakdown priceBreakdown = new PriceBreakdown();
                priceBreakdown.d = str21;
                priceBreakdown.e = str22;
                priceBreakdown.f = i3;
                return priceBreakdown;
            }
            // Handles ids 2 and 4 to 8. Id 3 is not listed, so it falls to f_2.W like any unknown
            // id.
            case 6: {
                int header7 = com.bumptech.glide.f_2.Y(parcel);
                ArrayList list2 = null;
                String str23 = null;
                ArrayList list3 = null;
                String str24 = null;
                boolean z4 = false;
                String str25 = null;
                while (parcel.dataPosition() < header7) {
                    int read7 = parcel.readInt();
                    switch ((char) read7) {
                        case 2:
                            // The list read from id 2 stays null if absent, as does the one from
                            // id 6.
                            list2 = com.bumptech.glide.f_2.s(parcel, read7);
                            break;
                        case 4:
                            // Id 4 is stored in e, and id 5 (str23) is stored in f; the local
                            // numbering again differs from field order.
                            str25 = com.bumptech.glide.f_2.u(parcel, read7);
                            break;
                        case 5:
                            str23 = com.bumptech.glide.f_2.u(parcel, read7);
                            break;
                        case 6:
                            list3 = com.bumptech.glide.f_2.s(parcel, read7);
                            break;
                        case 7:
                            z4 = com.bumptech.glide.f_2.O(parcel, read7);
                            break;
                        case '\b':
                            str24 = com.bumptech.glide.f_2.u(parcel, read7);
                            break;
                        default:
                            com.bumptech.glide.f_2.W(parcel, read7);
                            break;
                    }
                }
                com.bumptech.glide.f_2.B(parcel, header7);
                // Field mapping: 2 to d, 4 to e, 5 to f, 6 to g, 7 to h (boolean, false if absent)
                // and 8 to i.
                ItemGroup itemGroup = new ItemGroup();
                itemGroup.d = list2;
                itemGroup.e = str25;
                itemGroup.f = str23;
                itemGroup.g = list3;
                itemGroup.h = z4;
                itemGroup.i = str24;
                return itemGroup;
            }
            // Handles ids 2 to 23 and then passes all twenty-two values to the CashOutDialog
            // constructor in one call, so argument order, not id order, decides which value lands
            // where.
            case 7: {
                int header8 = com.bumptech.glide.f_2.Y(parcel);
                // The six lists start as empty ArrayLists, so an id that is absent leaves an empty
                // list, not null. The string slots, the TimeRange slot and the OfferDetails slot
                // start as null, i4 starts at 0 and z5 starts as false.
                ArrayList list4 = new ArrayList<>();
                ArrayList list5 = new ArrayList<>();
                ArrayList list6 = new ArrayList<>();
                ArrayList list7 = new ArrayList<>();
                ArrayList list8 = new ArrayList<>();
                ArrayList list9 = new ArrayList<>();
                String str66 = null;
                String str67 = null;
                String str68 = null;
                String str69 = null;
                String str70 = null;
                String str71 = null;
                String str72 = null;
                String str73 = null;
                String str74 = null;
                String str75 = null;
                fr.TimeRange timeRange4 = null;
                String str76 = null;
                String str77 = null;
                fr.OfferDetails offerDetails2 = null;
                int i4 = 0;
                boolean z5 = false;
                while (parcel.dataPosition() < header8) {
                    int read8 = parcel.readInt();
                    // Ids 2 to 11 are ten strings, id 12 is the int, and ids 13 to 23 mix typed
                    // lists, single nested objects, two more strings and the boolean at id 19.
                    switch ((char) read8) {
                        case 2:
                            str66 = com.bumptech.glide.f_2.u(parcel, read8);
                            break;
                        case 3:
                            str67 = com.bumptech.glide.f_2.u(parcel, read8);
                            break;
                        case 4:
                            str68 = com.bumptech.glide.f_2.u(parcel, read8);
                            break;
                        case 5:
                            str69 = com.bumptech.glide.f_2.u(parcel, read8);
                            break;
                        case 6:
                            str70 = com.bumptech.glide.f_2.u(parcel, read8);
                            break;
                        case 7:
                            str71 = com.bumptech.glide.f_2.u(parcel, read8);
                            break;
                        case '\b':
                            str72 = com.bumptech.glide.f_2.u(parcel, read8);
                            break;
                        case '\t':
                            str73 = com.bumptech.glide.f_2.u(parcel, read8);
                            break;
                        case '\n':
                            str74 = com.bumptech.glide.f_2.u(parcel, read8);
                            break;
                        case 11:
                            str75 = com.bumptech.glide.f_2.u(parcel, read8);
                            break;
                        case '\f':
                            i4 = com.bumptech.glide.f_2.Q(parcel, read8);
                            break;
                        case '\r':
                            // f_2.y is given an element CREATOR and its result replaces the empty
                            // default list outright, so a list read here replaces the starting
                            // list rather than adding to it.
                            list4 = com.bumptech.glide.f_2.y(parcel, read8, fr.PlaceSummary.CREATOR);
                            break;
                        case 14:
                            timeRange4 = (fr.TimeRange) com.bumptech.glide.f_2.t(parcel, read8, fr.TimeRange.CREATOR);
                            break;
                        case 15:
                            // Id 15 reads its list with LatLng.CREATOR, while the other list ids
                            // use classes that this creator also builds.
                            list5 = com.bumptech.glide.f_2.y(parcel, read8, LatLng.CREATOR);
                            break;
                        case 16:
                            str76 = com.bumptech.glide.f_2.u(parcel, read8);
                            break;
                        case 17:
                            str77 = com.bumptech.glide.f_2.u(parcel, read8);
                            break;
                        case 18:
                            list6 = com.bumptech.glide.f_2.y(parcel, read8, fr.PlaceAttributes.CREATOR);
                            break;
                        case 19:
                            z5 = com.bumptech.glide.f_2.O(parcel, read8);
                            break;
                        case 20:
                            // Ids 20 and 22 both read fr.Landmark lists, into separate variables
                            // list7 and list9. Only the id tells them apart.
                            list7 = com.bumptech.glide.f_2.y(parcel, read8, fr.Landmark.CREATOR);
                            break;
                        case 21:
                            list8 = com.bumptech.glide.f_2.y(parcel, read8, fr.Venue.CREATOR);
                            break;
                        case 22:
                            list9 = com.bumptech.glide.f_2.y(parcel, read8, fr.Landmark.CREATOR);
                            break;
                        case 23:
                            // Id 23 is the only nested OfferDetails, read with
                            // fr.OfferDetails.CREATOR (case 19 of this method when that CREATOR is
                            // this class with index 19, which is not shown). It stays null if
                            // absent.
                            offerDetails2 = (fr.OfferDetails) com.bumptech.glide.f_2.t(parcel, read8, fr.OfferDetails.CREATOR);
                            break;
                        default:
                            com.bumptech.glide.f_2.W(parcel, read8);
                            break;
                    }
                }
                com.bumptech.glide.f_2.B(parcel, header8);
                // Argument order: ten strings, the int, the PlaceSummary list, the TimeRange, the
                // LatLng list, two strings, the PlaceAttributes list, the boolean, the two
                // Landmark lists around the Venue list, and the OfferDetails.
                return new CashOutDialog(str66, str67, str68, str69, str70, str71, str72, str73, str74, str75, i4, list4, timeRange4, list5, str76, str77, list6, z5, list7, list8, list9, offerDetails2);
            }
            // Handles ids 2 to 12 for MaskedWallet. The shape matches case 4, but ids 8 and 9
            // carry CashOutDialog and MaskedTargetsTrigger arrays, and id 12 is the PriceBreakdown
            // array.
            case 8: {
                int header9 = com.bumptech.glide.f_2.Y(parcel);
                String str26 = null;
                String str27 = null;
                String[] strArr2 = null;
                String str28 = null;
                LazyStateProvider lazyStateProvider4 = null;
                LazyStateProvider lazyStateProvider5 = null;
                CashOutDialog[] cashOutDialogArr = null;
                MaskedTargetsTrigger[] maskedTargetsTriggerArr = null;
                UserAddress userAddress4 = null;
                UserAddress userAddress5 = null;
                PriceBreakdown[] priceBreakdownArr2 = null;
                while (parcel.dataPosition() < header9) {
                    int read9 = parcel.readInt();
                    switch ((char) read9) {
                        case 2:
                            str26 = com.bumptech.glide.f_2.u(parcel, read9);
                            break;
                        case 3:
                            str27 = com.bumptech.glide.f_2.u(parcel, read9);
                            break;
                        case 4:
                            strArr2 = com.bumptech.glide.f_2.v(parcel, read9);
                            break;
                        case 5:
                            str28 = com.bumptech.glide.f_2.u(parcel, read9);
                            break;
                        case 6:
                            lazyStateProvider4 = (LazyStateProvider) com.bumptech.glide.f_2.t(parcel, read9, LazyStateProvider.CREATOR);
                            break;
                        case 7:
                            lazyStateProvider5 = (LazyStateProvider) com.bumptech.glide.f_2.t(parcel, read9, LazyStateProvider.CREATOR);
                            break;
                        case '\b':
                            // The CashOutDialog[] cast depends on f_2.x returning an array of that
                            // runtime class; an Object[] would fail the cast.
                            cashOutDialogArr = (CashOutDialog[]) com.bumptech.glide.f_2.x(parcel, read9, CashOutDialog.CREATOR);
                            break;
                        case '\t':
                            // The same array-cast rule holds for MaskedTargetsTrigger[]. Each
                            // element is read with MaskedTargetsTrigger.CREATOR.
                            maskedTargetsTriggerArr = (MaskedTargetsTrigger[]) com.bumptech.glide.f_2.x(parcel, read9, MaskedTargetsTrigger.CREATOR);
                            break;
                        case '\n':
                            userAddress4 = (UserAddress) com.bumptech.glide.f_2.t(parcel, read9, UserAddress.CREATOR);
                            break;
                        case 11:
                            userAddress5 = (UserAddress) com.bumptech.glide.f_2.t(parcel, read9, UserAddress.CREATOR);
                            break;
                        case '\f':
                            priceBreakdownArr2 = (PriceBreakdown[]) com.bumptech.glide.f_2.x(parcel, read9, PriceBreakdown.CREATOR);
                            break;
                        default:
                            com.bumptech.glide.f_2.W(parcel, read9);
                            break;
                    }
                }
                com.bumptech.glide.f_2.B(parcel, header9);
                // Ids 10 and 11 both give UserAddress and go to l and m, and id 12 goes to n.
                // Slots whose ids never appeared stay null.
                MaskedWallet maskedWallet = new MaskedWallet();
                maskedWallet.d = str26;
                maskedWallet.e = str27;
                maskedWallet.f = strArr2;
                maskedWallet.g = str28;
                maskedWallet.h = lazyStateProvider4;
                maskedWallet.i = lazyStateProvider5;
                maskedWallet.j = cashOutDialogArr;
                maskedWallet.k = maskedTargetsTriggerArr;
                maskedWallet.l = userAddress4;
                maskedWallet.m = userAddress5;
                maskedWallet.n = priceBreakdownArr2;
                return maskedWallet;
            }
            // Handles ids 1 to 4. Id 1 is the int, ids 2 and 3 are strings, and id 4 is a nested
            // CommonWalletObject.
            case 9: {
                int header10 = com.bumptech.glide.f_2.Y(parcel);
                int i5 = 0;
                String str29 = null;
                String str30 = null;
                CommonWalletObject commonWalletObject = null;
                while (parcel.dataPosition() < header10) {
                    int read10 = parcel.readInt();
                    char c4 = (char) read10;
                    if (c4 != 1) {
                        if (c4 != 2) {
                            if (c4 != 3) {
                                if (c4 != 4) {
                                    com.bumptech.glide.f_2.W(parcel, read10);
                                } else {
                                    commonWalletObject = (CommonWalletObject) com.bumptech.glide.f_2.t(parcel, read10, CommonWalletObject.CREATOR);
                                }
                            } else {
                                str30 = com.bumptech.glide.f_2.u(parcel, read10);
                            }
                        } else {
                            str29 = com.bumptech.glide.f_2.u(parcel, read10);
                        }
                    } else {
                        i5 = com.bumptech.glide.f_2.Q(parcel, read10);
                    }
                }
                com.bumptech.glide.f_2.B(parcel, header10);
                // The constructor receives (int, string from id 2, string from id 3, object from
                // id 4), so with an empty payload that is (0, null, null, null).
                return new MaskedTargetsTrigger(i5, str29, str30, commonWalletObject);
            }
            // Reads a single PendingIntent from id 1, using the platform's PendingIntent.CREATOR.
            // Every other id is skipped, and d is null if id 1 never appears.
            case 10: {
                int header11 = com.bumptech.glide.f_2.Y(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < header11) {
                    int read11 = parcel.readInt();
                    // Only one id is handled, so a single comparison replaces the nested ifs used
                    // elsewhere.
                    if (((char) read11) != 1) {
                        com.bumptech.glide.f_2.W(parcel, read11);
                    } else {
                        pendingIntent = (PendingIntent) com.bumptech.glide.f_2.t(parcel, read11, PendingIntent.CREATOR);
                    }
                }
                com.bumptech.glide.f_2.B(parcel, header11);
                DataRepository dataRepository = new DataRepository();
                dataRepository.d = pendingIntent;
                return dataRepository;
            }
            // Handles ids 1 to 4. Ids 1 to 3 are ints and id 4 is a string. Note that id 2 goes to
            // e and id 3 goes to f, through the locals i8 and i7.
            case 11: {
                int header12 = com.bumptech.glide.f_2.Y(parcel);
                String str31 = null;
                int i6 = 0;
                int i7 = 0;
                int i8 = 0;
                while (parcel.dataPosition() < header12) {
                    int read12 = parcel.readInt();
                    char c5 = (char) read12;
                    if (c5 != 1) {
                        if (c5 != 2) {
                            if (c5 != 3) {
                                if (c5 != 4) {
                                    com.bumptech.glide.f_2.W(parcel, read12);
                                } else {
                                    str31 = com.bumptech.glide.f_2.u(parcel, read12);
                                }
                            } else {
                                i7 = com.bumptech.glide.f_2.Q(parcel, read12);
                            }
                        } else {
                            i8 = com.bumptech.glide.f_2.Q(parcel, read12);
                        }
                    } else {
                        i6 = com.bumptech.glide.f_2.Q(parcel, read12);
                    }
                }
                com.bumptech.glide.f_2.B(parcel, header12);
                // The object is created with the argument 0 and its h is then set to false here,
                // whatever the parcel held.
                ButtonOptions buttonOptions = new ButtonOptions(0);
                buttonOptions.h = false;
                buttonOptions.d = i6;
                buttonOptions.e = i8;
                buttonOptions.f = i7;
                // str31 passes through Preconditions.checkNotNull before it is stored in g. It is
                // still null at this point whenever id 4 never appeared in the payload.
                Preconditions.checkNotNull(str31);
                buttonOptions.g = str31;
                return buttonOptions;
            }
            // Handles ids 1 to 9. Id 1 is a string for d, id 2 is the int e, id 3 is the boolean
            // f, and ids 4 to 9 are strings for g to l.
            case 12: {
                int header13 = com.bumptech.glide.f_2.Y(parcel);
                String str32 = null;
                String str33 = null;
                String str34 = null;
                String str35 = null;
                String str36 = null;
                String str37 = null;
                int i9 = 0;
                boolean z6 = false;
                String str38 = null;
                while (parcel.dataPosition() < header13) {
                    int read13 = parcel.readInt();
                    // Unlike most cases here, id 1 is handled. Only id 0 and ids above 9 go to
                    // f_2.W.
                    switch ((char) read13) {
                        case 1:
                            str32 = com.bumptech.glide.f_2.u(parcel, read13);
                            break;
                        case 2:
                            i9 = com.bumptech.glide.f_2.Q(parcel, read13);
                            break;
                        case 3:
                            z6 = com.bumptech.glide.f_2.O(parcel, read13);
                            break;
                        case 4:
                            str38 = com.bumptech.glide.f_2.u(parcel, read13);
                            break;
                        case 5:
                            str33 = com.bumptech.glide.f_2.u(parcel, read13);
                            break;
                        case 6:
                            str34 = com.bumptech.glide.f_2.u(parcel, read13);
                            break;
                        case 7:
                            str35 = com.bumptech.glide.f_2.u(parcel, read13);
                            break;
                        case '\b':
                            str36 = com.bumptech.glide.f_2.u(parcel, read13);
                            break;
                        case '\t':
                            str37 = com.bumptech.glide.f_2.u(parcel, read13);
                            break;
                        default:
                            com.bumptech.glide.f_2.W(parcel, read13);
                            break;
                    }
                }
                com.bumptech.glide.f_2.B(parcel, header13);
                dr.ContactDetails contactDetails = new dr.ContactDetails();
                contactDetails.d = str32;
                contactDetails.e = i9;
                contactDetails.f = z6;
                contactDetails.g = str38;
                contactDetails.h = str33;
                contactDetails.i = str34;
                contactDetails.j = str35;
                contactDetails.k = str36;
                contactDetails.l = str37;
                return contactDetails;
            }
            // Reads bare values in a fixed sequence with no header or bound. The order string,
            // float, int, string, int, int must match the written order exactly, or every later
            // field shifts.
            case 13: {
                // The parcel is passed to the constructor first, so anything the constructor reads
                // comes before the string stored in d.
                en.SignalSample signalSample = new en.SignalSample(parcel);
                signalSample.d = parcel.readString();
                signalSample.f = parcel.readFloat();
                boolean z7 = true;
                // Only an int equal to exactly 1 gives true. For example 0, 2 or -1 all leave g
                // false.
                if (parcel.readInt() != 1) {
                    z7 = false;
                }
                signalSample.g = z7;
                signalSample.h = parcel.readString();
                signalSample.i = parcel.readInt();
                signalSample.j = parcel.readInt();
                return signalSample;
            }
            // Handles ids 2 to 16. Ids 2 to 12 are strings for d to n, id 13 is a string for o, id
            // 14 is the boolean p, id 15 goes to q and id 16 goes to r.
            case 14: {
                int header14 = com.bumptech.glide.f_2.Y(parcel);
                String str39 = null;
                String str40 = null;
                String str41 = null;
                String str42 = null;
                String str43 = null;
                String str44 = null;
                String str45 = null;
                String str46 = null;
                String str47 = null;
                String str48 = null;
                String str49 = null;
                String str50 = null;
                String str51 = null;
                boolean z8 = false;
                String str52 = null;
                while (parcel.dataPosition() < header14) {
                    int read14 = parcel.readInt();
                    switch ((char) read14) {
                        case 2:
                            str39 = com.bumptech.glide.f_2.u(parcel, read14);
                            break;
                        case 3:
                            str40 = com.bumptech.glide.f_2.u(parcel, read14);
                            break;
                        case 4:
                            str41 = com.bumptech.glide.f_2.u(parcel, read14);
                            break;
                        case 5:
                            str42 = com.bumptech.glide.f_2.u(parcel, read14);
                            break;
                        case 6:
                            str43 = com.bumptech.glide.f_2.u(parcel, read14);
                            break;
                        case 7:
                            str44 = com.bumptech.glide.f_2.u(parcel, read14);
                            break;
                        case '\b':
                            str45 = com.bumptech.glide.f_2.u(parcel, read14);
                            break;
                        case '\t':
                            str46 = com.bumptech.glide.f_2.u(parcel, read14);
                            break;
                        case '\n':
                            str47 = com.bumptech.glide.f_2.u(parcel, read14);
                            break;
                        case 11:
                            str48 = com.bumptech.glide.f_2.u(parcel, read14);
                            break;
                        case '\f':
                            str49 = com.bumptech.glide.f_2.u(parcel, read14);
                            break;
                        // Id 13 is read into str52 and stored in o. The local numbering differs
                        // from field order from here on.
                        case '\r':
                            str52 = com.bumptech.glide.f_2.u(parcel, read14);
                            break;
                        case 14:
                            z8 = com.bumptech.glide.f_2.O(parcel, read14);
                            break;
                        // Id 15 goes to str51 and then to q, and id 16 goes to str50 and then to
                        // r.
                        case 15:
                            str51 = com.bumptech.glide.f_2.u(parcel, read14);
                            break;
                        case 16:
                            str50 = com.bumptech.glide.f_2.u(parcel, read14);
                            break;
                        default:
                            com.bumptech.glide.f_2.W(parcel, read14);
                            break;
                    }
                }
                com.bumptech.glide.f_2.B(parcel, header14);
                // String slots not present stay null, and p stays false.
                UserAddress userAddress6 = new UserAddress();
                userAddress6.d = str39;
                userAddress6.e = str40;
                userAddress6.f = str41;
                userAddress6.g = str42;
                userAddress6.h = str43;
                userAddress6.i = str44;
                userAddress6.j = str45;
                userAddress6.k = str46;
                userAddress6.l = str47;
                userAddress6.m = str48;
                userAddress6.n = str49;
                userAddress6.o = str52;
                userAddress6.p = z8;
                userAddress6.q = str51;
                userAddress6.r = str50;
                return userAddress6;
            }
            // Handles ids 2 to 20 and passes nineteen values to the CommonWalletObject
            // constructor. The ids are shifted by two compared with case 7 (which has extra
            // strings at 10 and 11), and there is no OfferDetails.
            case 15: {
                int header15 = com.bumptech.glide.f_2.Y(parcel);
                // Lists start empty rather than null, as in case 7, so a missing list id gives an
                // empty list.
                ArrayList list10 = new ArrayList<>();
                ArrayList list11 = new ArrayList<>();
                ArrayList list12 = new ArrayList<>();
                ArrayList list13 = new ArrayList<>();
                ArrayList list14 = new ArrayList<>();
                ArrayList list15 = new ArrayList<>();
                int i10 = 0;
                boolean z9 = false;
                String str78 = null;
                String str79 = null;
                String str80 = null;
                String str81 = null;
                String str82 = null;
                String str83 = null;
                String str84 = null;
                String str85 = null;
                fr.TimeRange timeRange5 = null;
                String str86 = null;
                String str87 = null;
                while (parcel.dataPosition() < header15) {
                    int read15 = parcel.readInt();
                    switch ((char) read15) {
                        case 2:
                            str78 = com.bumptech.glide.f_2.u(parcel, read15);
                            break;
                        case 3:
                            str79 = com.bumptech.glide.f_2.u(parcel, read15);
                            break;
                        case 4:
                            str80 = com.bumptech.glide.f_2.u(parcel, read15);
                            break;
                        case 5:
                            str81 = com.bumptech.glide.f_2.u(parcel, read15);
                            break;
                        case 6:
                            str82 = com.bumptech.glide.f_2.u(parcel, read15);
                            break;
                        case 7:
                            str83 = com.bumptech.glide.f_2.u(parcel, read15);
                            break;
                        case '\b':
                            str84 = com.bumptech.glide.f_2.u(parcel, read15);
                            break;
                        case '\t':
                            str85 = com.bumptech.glide.f_2.u(parcel, read15);
                            break;
                        case '\n':
                            // Id 10 is the int here, while in case 7 id 10 is a string and the int
                            // sits at id 12.
                            i10 = com.bumptech.glide.f_2.Q(parcel, read15);
                            break;
                        case 11:
                            list10 = com.bumptech.glide.f_2.y(parcel, read15, fr.PlaceSummary.CREATOR);
                            break;
                        case '\f':
                            timeRange5 = (fr.TimeRange) com.bumptech.glide.f_2.t(parcel, read15, fr.TimeRange.CREATOR);
                            break;
                        case '\r':
                            list11 = com.bumptech.glide.f_2.y(parcel, read15, LatLng.CREATOR);
                            break;
                        case 14:
                            str86 = com.bumptech.glide.f_2.u(parcel, read15);
                            break;
                        case 15:
                            str87 = com.bumptech.glide.f_2.u(parcel, read15);
                            break;
                        case 16:
                            list12 = com.bumptech.glide.f_2.y(parcel, read15, fr.PlaceAttributes.CREATOR);
                            break;
                        case 17:
                            z9 = com.bumptech.glide.f_2.O(parcel, read15);
                            break;
                        case 18:
                            // Ids 18 and 20 both read fr.Landmark lists, into list13 and list15
                            // respectively.
                            list13 = com.bumptech.glide.f_2.y(parcel, read15, fr.Landmark.CREATOR);
                            break;
                        case 19:
                            list14 = com.bumptech.glide.f_2.y(parcel, read15, fr.Venue.CREATOR);
                            break;
                        case 20:
                            list15 = com.bumptech.glide.f_2.y(parcel, read15, fr.Landmark.CREATOR);
                            break;
                        default:
                            com.bumptech.glide.f_2.W(parcel, read15);
                            break;
                    }
                }
                com.bumptech.glide.f_2.B(parcel, header15);
                // Argument order: eight strings, the int, the PlaceSummary list, the TimeRange,
                // the LatLng list, two strings, the PlaceAttributes list, the boolean, then the
                // Landmark, Venue and Landmark lists.
                return new CommonWalletObject(str78, str79, str80, str81, str82, str83, str84, str85, i10, list10, timeRange5, list11, str86, str87, list12, z9, list13, list14, list15);
            }
            // Two string ids, 2 for d and 3 for e. Any other id is skipped.
            case 16: {
                int header16 = com.bumptech.glide.f_2.Y(parcel);
                String str53 = null;
                String str54 = null;
                while (parcel.dataPosition() < header16) {
                    int read16 = parcel.readInt();
                    char c6 = (char) read16;
                    if (c6 != 2) {
                        if (c6 != 3) {
                            com.bumptech.glide.f_2.W(parcel, read16);
                        } else {
                            str54 = com.bumptech.glide.f_2.u(parcel, read16);
                        }
                    } else {
                        str53 = com.bumptech.glide.f_2.u(parcel, read16);
                    }
                }
                com.bumptech.glide.f_2.B(parcel, header16);
                fr.LocalizedText localizedText = new fr.LocalizedText();
                localizedText.d = str53;
                localizedText.e = str54;
                return localizedText;
            }
            // Ids 2 and 3 are strings, and id 4 is a list of LocalizedText (read with the CREATOR
            // of the class built in case 16).
            case 17: {
                int header17 = com.bumptech.glide.f_2.Y(parcel);
                // Starts as an empty list, so the constructor gets an empty list, not null, when
                // id 4 is absent.
                ArrayList list16 = new ArrayList<>();
                String str55 = null;
                String str56 = null;
                while (parcel.dataPosition() < header17) {
                    int read17 = parcel.readInt();
                    char c7 = (char) read17;
                    if (c7 != 2) {
                        if (c7 != 3) {
                            if (c7 != 4) {
                                com.bumptech.glide.f_2.W(parcel, read17);
                            } else {
                                list16 = com.bumptech.glide.f_2.y(parcel, read17, fr.LocalizedText.CREATOR);
                            }
                        } else {
                            str56 = com.bumptech.glide.f_2.u(parcel, read17);
                        }
                    } else {
                        str55 = com.bumptech.glide.f_2.u(parcel, read17);
                    }
                }
                com.bumptech.glide.f_2.B(parcel, header17);
                // Constructor order is (id 2 string, id 3 string, list).
                return new fr.PlaceAttributes(str55, str56, list16);
            }
            // Handles ids 2 to 7 with mixed primitives. Id 2 is the int d, id 3 is a string, id 4
            // is a double, id 5 is a string, id 6 is a long and id 7 is the int i.
            case 18: {
                int header18 = com.bumptech.glide.f_2.Y(parcel);
                long j = 0;
                String str57 = null;
                int i11 = 0;
                double d = 0.0d;
                String str58 = null;
                // This int defaults to -1 rather than 0, so a parcel without id 7 gives i == -1,
                // while a parcel without id 2 gives d == 0.
                int i12 = -1;
                while (parcel.dataPosition() < header18) {
                    int read18 = parcel.readInt();
                    switch ((char) read18) {
                        case 2:
                            i11 = com.bumptech.glide.f_2.Q(parcel, read18);
                            break;
                        case 3:
                            str57 = com.bumptech.glide.f_2.u(parcel, read18);
                            break;
                        case 4:
                            // The double is not read through a single f_2 helper. f_2.a0 is called
                            // with the header and 8, and then readDouble takes the value straight
                            // from the parcel, so those two calls must stay together and in this
                            // order.
                            com.bumptech.glide.f_2.a0(parcel, read18, 8);
                            d = parcel.readDouble();
                            break;
                        case 5:
                            str58 = com.bumptech.glide.f_2.u(parcel, read18);
                            break;
                        case 6:
                            // The long goes through f_2.R and stays 0 when id 6 is absent.
                            j = com.bumptech.glide.f_2.R(parcel, read18);
                            break;
                        case 7:
                            i12 = com.bumptech.glide.f_2.Q(parcel, read18);
                            break;
                        default:
                            com.bumptech.glide.f_2.W(parcel, read18);
                            break;
                    }
                }
                com.bumptech.glide.f_2.B(parcel, header18);
                fr.RatingInfo ratingInfo = new fr.RatingInfo();
                ratingInfo.d = i11;
                ratingInfo.e = str57;
                ratingInfo.f = d;
                ratingInfo.g = str58;
                ratingInfo.h = j;
                ratingInfo.i = i12;
                return ratingInfo;
            }
            // Handles ids 2, 3 and 5. Id 4 is not listed, so it is skipped like any unknown id.
            case 19: {
                int header19 = com.bumptech.glide.f_2.Y(parcel);
                String str59 = null;
                fr.RatingInfo ratingInfo2 = null;
                fr.TimeRange timeRange = null;
                while (parcel.dataPosition() < header19) {
                    int read19 = parcel.readInt();
                    char c8 = (char) read19;
                    if (c8 != 2) {
                        if (c8 != 3) {
                            if (c8 != 5) {
                                com.bumptech.glide.f_2.W(parcel, read19);
                            } else {
                                timeRange = (fr.TimeRange) com.bumptech.glide.f_2.t(parcel, read19, fr.TimeRange.CREATOR);
                            }
                        } else {
                            // Id 3 is a nested RatingInfo, which is the case 18 layout if that
                            // CREATOR is this class with index 18.
                            ratingInfo2 = (fr.RatingInfo) com.bumptech.glide.f_2.t(parcel, read19, fr.RatingInfo.CREATOR);
                        }
                    } else {
                        str59 = com.bumptech.glide.f_2.u(parcel, read19);
                    }
                }
                com.bumptech.glide.f_2.B(parcel, header19);
                fr.OfferDetails offerDetails = new fr.OfferDetails();
                offerDetails.d = str59;
                offerDetails.e = ratingInfo2;
                offerDetails.f = timeRange;
                // Any nested slot whose id was absent stays null.
                return offerDetails;
            }
            // Two string ids, 2 for d and 3 for e, with the same shape as cases 16 and 22.
            case 20: {
                int header20 = com.bumptech.glide.f_2.Y(parcel);
                String str60 = null;
                String str61 = null;
                while (parcel.dataPosition() < header20) {
                    int read20 = parcel.readInt();
                    char c9 = (char) read20;
                    if (c9 != 2) {
                        if (c9 != 3) {
                            com.bumptech.glide.f_2.W(parcel, read20);
                        } else {
                            str61 = com.bumptech.glide.f_2.u(parcel, read20);
                        }
                    } else {
                        str60 = com.bumptech.glide.f_2.u(parcel, read20);
                    }
                }
                com.bumptech.glide.f_2.B(parcel, header20);
                fr.Venue venue = new fr.Venue();
                venue.d = str60;
                venue.e = str61;
                return venue;
            }
            // Two long ids, 2 for d and 3 for e. Both default to 0.
            case 21: {
                int header21 = com.bumptech.glide.f_2.Y(parcel);
                long j2 = 0;
                long j3 = 0;
                while (parcel.dataPosition() < header21) {
                    int read21 = parcel.readInt();
                    char c10 = (char) read21;
                    if (c10 != 2) {
                        if (c10 != 3) {
                            com.bumptech.glide.f_2.W(parcel, read21);
                        } else {
                            j3 = com.bumptech.glide.f_2.R(parcel, read21);
                        }
                    } else {
                        j2 = com.bumptech.glide.f_2.R(parcel, read21);
                    }
                }
                com.bumptech.glide.f_2.B(parcel, header21);
                fr.TimeRange timeRange2 = new fr.TimeRange();
                timeRange2.d = j2;
                timeRange2.e = j3;
                return timeRange2;
            }
            // Two string ids, 2 for d and 3 for e. Other ids are skipped.
            case 22: {
                int header22 = com.bumptech.glide.f_2.Y(parcel);
                String str62 = null;
                String str63 = null;
                while (parcel.dataPosition() < header22) {
                    int read22 = parcel.readInt();
                    char c11 = (char) read22;
                    if (c11 != 2) {
                        if (c11 != 3) {
                            com.bumptech.glide.f_2.W(parcel, read22);
                        } else {
                            str63 = com.bumptech.glide.f_2.u(parcel, read22);
                        }
                    } else {
                        str62 = com.bumptech.glide.f_2.u(parcel, read22);
                    }
                }
                com.bumptech.glide.f_2.B(parcel, header22);
                fr.Landmark landmark = new fr.Landmark();
                landmark.d = str62;
                landmark.e = str63;
                return landmark;
            }
            // Handles ids 2 to 6. Ids 2 and 3 are strings, id 4 is a TimeRange, and ids 5 and 6
            // are separate Landmark objects for g and h.
            case 23: {
                int header23 = com.bumptech.glide.f_2.Y(parcel);
                String str64 = null;
                String str65 = null;
                fr.TimeRange timeRange3 = null;
                fr.Landmark landmark2 = null;
                fr.Landmark landmark3 = null;
                while (parcel.dataPosition() < header23) {
                    int read23 = parcel.readInt();
                    char c12 = (char) read23;
                    if (c12 != 2) {
                        if (c12 != 3) {
                            if (c12 != 4) {
                                if (c12 != 5) {
                                    if (c12 != 6) {
                                        com.bumptech.glide.f_2.W(parcel, read23);
                                    } else {
                                        landmark3 = (fr.Landmark) com.bumptech.glide.f_2.t(parcel, read23, fr.Landmark.CREATOR);
                                    }
                                } else {
                                    landmark2 = (fr.Landmark) com.bumptech.glide.f_2.t(parcel, read23, fr.Landmark.CREATOR);
                                }
                            } else {
                                timeRange3 = (fr.TimeRange) com.bumptech.glide.f_2.t(parcel, read23, fr.TimeRange.CREATOR);
                            }
                        } else {
                            str65 = com.bumptech.glide.f_2.u(parcel, read23);
                        }
                    } else {
                        str64 = com.bumptech.glide.f_2.u(parcel, read23);
                    }
                }
                com.bumptech.glide.f_2.B(parcel, header23);
                fr.PlaceSummary placeSummary = new fr.PlaceSummary();
                placeSummary.d = str64;
                placeSummary.e = str65;
                placeSummary.f = timeRange3;
                placeSummary.g = landmark2;
                placeSummary.h = landmark3;
                return placeSummary;
            }
            // A bare int, then an int used as a presence flag. A flag of 0 gives a null Intent,
            // and any other value, such as 1 or -5, makes the Intent be read with Intent.CREATOR.
            case 24: {
                // The first int is read into a local so that it comes before the flag. Java
                // evaluates arguments left to right anyway, and the two reads must not change
                // places.
                int readInt = parcel.readInt();
                return new g.ResultPayload(readInt, parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel));
            }
            // Reads an IntentSender, then an Intent, then two ints, each in that exact order with
            // no field ids.
            case 25: {
                // Each parcelable is read with the class loader of its own class, and the result
                // of readParcelable is cast to that class.
                IntentSender intentSender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader());
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int readInt2 = parcel.readInt();
                // readInt2 becomes the third argument and the next readInt becomes the fourth,
                // keeping their written order.
                return new g.PendingRequest(intentSender, intent, readInt2, parcel.readInt());
            }
            // Reads int, typed list, string, string, int, int in sequence. Each value depends on
            // the one before it having consumed exactly the right bytes.
            case 26: {
                app.dispatch.TransactionRecord transactionRecord = new app.dispatch.TransactionRecord();
                transactionRecord.d = parcel.readInt();
                // createTypedArrayList builds the list from AppEvent.CREATOR for each element.
                transactionRecord.e = parcel.createTypedArrayList(AppEvent.CREATOR);
                transactionRecord.f = parcel.readString();
                transactionRecord.g = parcel.readString();
                transactionRecord.h = parcel.readInt();
                transactionRecord.i = parcel.readInt();
                return transactionRecord;
            }
            // Nine strings read in sequence into d through l. Swapping any two assignments would
            // swap the stored values.
            case 27: {
                app.dispatch.ConfigPayload configPayload = new app.dispatch.ConfigPayload();
                configPayload.d = parcel.readString();
                configPayload.e = parcel.readString();
                configPayload.f = parcel.readString();
                configPayload.g = parcel.readString();
                configPayload.h = parcel.readString();
                configPayload.i = parcel.readString();
                configPayload.j = parcel.readString();
                configPayload.k = parcel.readString();
                configPayload.l = parcel.readString();
                return configPayload;
            }
            // Five strings read in sequence into d through h.
            case 28: {
                AppEvent appEvent = new AppEvent();
                appEvent.d = parcel.readString();
                appEvent.e = parcel.readString();
                appEvent.f = parcel.readString();
                appEvent.g = parcel.readString();
                appEvent.h = parcel.readString();
                return appEvent;
            }
            // Reached for every index outside 0 to 28. It reads eight strings, two Serializable
            // Dates, a map, an int flag and a final string, all in sequence.
            default: {
                ExtendedUserInfo extendedUserInfo = new ExtendedUserInfo();
                // The map must exist before readMap, because readMap puts its entries into the map
                // it is given rather than returning a new one.
                extendedUserInfo.n = new HashMap<>();
                extendedUserInfo.d = parcel.readString();
                extendedUserInfo.e = parcel.readString();
                extendedUserInfo.f = parcel.readString();
                extendedUserInfo.g = parcel.readString();
                extendedUserInfo.h = parcel.readString();
                extendedUserInfo.i = parcel.readString();
                extendedUserInfo.j = parcel.readString();
                extendedUserInfo.k = parcel.readString();
                // readSerializable returns an Object, which is cast to Date. Any other stored
                // class fails this cast with ClassCastException.
                extendedUserInfo.l = (Date) parcel.readSerializable();
                extendedUserInfo.m = (Date) parcel.readSerializable();
                // Map keys and values are loaded with the class loader of String.
                parcel.readMap(extendedUserInfo.n, String.class.getClassLoader());
                // True only for an int of exactly 1. For example 0 or 2 both give false.
                extendedUserInfo.o = parcel.readInt() == 1;
                extendedUserInfo.p = parcel.readString();
                return extendedUserInfo;
            }
        }
    }
}
