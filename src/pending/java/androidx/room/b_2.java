/*
 * Bundles several unrelated one-argument callbacks into one Function1: each instance stores a case
 * number, an int and a target object, and invoke switches on the case to combine the int and
 * target with the call argument. The branches range from list insertion and selection forwarding
 * to a parameterised virtual_games query mapped row by row, and to launching two coroutines when
 * another casino page is chosen.
 */
package androidx.room;

import app.callbacks.CasinoPageFetchCoroutine;

import androidx.fragment.app.g0;
import androidx.lifecycle.ViewModelKt;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.casino.ui.CoroutineTask;

import be.evvaria.meridianbet.core.api.dto.response.Image;
import be.evvaria.meridianbet.core.modelui.CasinoPageUI;
import be.evvaria.meridianbet.core.room.model.JalsaNoModel;

import app.braratro.BraraTroAdapter;
import app.braratro.LeagueBraraTroViewHolder;

import com.google.gson.j_2;

import app.database2.PaymentDao;

import de.zalvenex.kotlinx.io.Source;
import de.zalvenex.mobile.io.ktor.websocket.RawWebSocketCommonKt;

import app.sqlutil.CursorUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.viewmodel.CasinoGamesViewModel2;
import app.screens.ScreensData;

import app.eventrow.AddSelection;
import app.eventrow.OpenEvent;
import app.eventrow.RemoveSelection;
import app.eventrow.SelectionEvent;

import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;
import app.coroutines.IoScope;
import app.coroutines.CoroutineDispatchers;
import app.coroutines.dispatch.DispatcherHolder;
import app.coroutines.dispatch.IoDispatcher;
import app.coroutines.internal.DefaultDispatcher;
import app.coroutines.main.CoroutineDispatcher;

import app.converters.TypeConverters2;

import w00.c0_2;

/** Shared function object; {@code d} selects which body runs. */
public final class b_2 implements Function1 {

   /**
    * Case number read by invoke; every value outside 0 to 4 runs the default branch.
    */
   public final int d;

   /**
    * Int that each branch uses differently: a row position in case 1, the bound sectionId in case
    * 2, an insertion index in case 4, and the current page id in the default branch.
    */
   public final int e;

   /**
    * Cast inside invoke to whatever type the chosen case expects, so a target that does not match
    * its case fails with ClassCastException only when invoked, not when constructed.
    */
   public final Object f;

   /**
    * Both constructors fill the same three fields and differ only in argument order.
    */
   public b_2(int value, Object target, int dispatchCase) {
      super();
      this.d = dispatchCase;
      this.e = value;
      this.f = target;
   }

   public b_2(Object target, int value, int dispatchCase) {
      super();
      this.d = dispatchCase;
      this.f = target;
      this.e = value;
   }

   @Override
   public final Object invoke(Object arg) {
      int dispatchCase = this.d;
      c0_2 unit = c0_2.a;
      Object target = this.f;
      int value = this.e;
      switch(dispatchCase) {
      case 0:
         return AmbiguousColumnResolver.a((ArrayList)target, value, (List)arg);
      case 1: {
         LeagueBraraTroViewHolder holder = (LeagueBraraTroViewHolder)target;
         SelectionEvent event = (SelectionEvent)arg;
         BraraTroAdapter listener = holder.listener;
         // Add and remove events get the stored position written into them before they reach the
         // listener's onItemClick.
         if(event instanceof AddSelection) {
            ((AddSelection)event).position = value;
            listener.onItemClick.invoke(event);
         } else if(event instanceof RemoveSelection) {
            ((RemoveSelection)event).position = value;
            listener.onItemClick.invoke(event);
         } else {
            // Open events pass through without a position; any other SelectionEvent subtype throws
            // g0(0) instead of being forwarded.
            if(!(event instanceof OpenEvent)) {
               throw new g0(0);
            }

            listener.onItemClick.invoke(event);
         }

         return unit;
      }
      case 2: {
         PaymentDao dao = (PaymentDao)target;
         // The statement is prepared before the try, so a failed prepare leaves no statement to
         // close.
         SQLiteStatement statement = ((SQLiteConnection)arg).prepare("SELECT * FROM virtual_games where sectionId = ?");

         ArrayList result;
         try {
            // Binds the single placeholder, numbered from 1, to the stored int widened to long.
            statement.bindLong(1, (long)value);
            // Column positions are resolved by name once before stepping and reused for every row,
            // so the mapping does not depend on the column order that SELECT * returns.
            int idIndex = CursorUtil.getColumnIndex(statement, "id");
            int nameIndex = CursorUtil.getColumnIndex(statement, "name");
            int slugUrlIndex = CursorUtil.getColumnIndex(statement, "slugUrl");
            int imagesIndex = CursorUtil.getColumnIndex(statement, "images");
            int favouriteIndex = CursorUtil.getColumnIndex(statement, "favourite");
            int minBetIndex = CursorUtil.getColumnIndex(statement, "minBet");
            int maxBetIndex = CursorUtil.getColumnIndex(statement, "maxBet");
            int linesIndex = CursorUtil.getColumnIndex(statement, "lines");
            int providerNameIndex = CursorUtil.getColumnIndex(statement, "casinoProviderName");
            int providerIdIndex = CursorUtil.getColumnIndex(statement, "casinoProviderId");
            int funModeIndex = CursorUtil.getColumnIndex(statement, "funMode");
            int displayOrderIndex = CursorUtil.getColumnIndex(statement, "displayOrder");
            int rtpIndex = CursorUtil.getColumnIndex(statement, "rtp");
            int urlIndex = CursorUtil.getColumnIndex(statement, "url");
            int sectionIdIndex = CursorUtil.getColumnIndex(statement, "sectionId");
            int casinoPageIdIndex = CursorUtil.getColumnIndex(statement, "casinoPageId");
            result = new ArrayList();

            // Loops until step returns false; a section with no rows yields an empty list, not
            // null.
            while(statement.step()) {
               // id, providerId, sectionId and casinoPageId are read without an isNull check and
               // narrowed from long to int, keeping only the low 32 bits.
               int id = (int)statement.getLong(idIndex);
               String name = statement.isNull(nameIndex)?null:statement.getText(nameIndex);
               String slugUrl = statement.isNull(slugUrlIndex)?null:statement.getText(slugUrlIndex);
               String imagesJson = statement.getText(imagesIndex);
               TypeConverters2 converters = dao.converters;

               // The images text goes to j_2's d with Image[].class; a null array falls back to an
               // empty list, so images is never null.
               Image[] imageArray = (Image[])(new j_2()).d(Image[].class, imagesJson);
               List images;
               if(imageArray == null || (images = ArraysKt.toList(imageArray)) == null) {
                  images = CollectionsKt.emptyList();
               }

               Integer favouriteValue;
               // NULL stays null, 0 becomes false and any other value becomes true, e.g. 2 gives
               // true; funMode below follows the same rule.
               if(statement.isNull(favouriteIndex)) {
                  favouriteValue = null;
               } else {
                  favouriteValue = (int)statement.getLong(favouriteIndex);
               }

               Boolean favourite;
               if(favouriteValue != null) {
                  favourite = Boolean.valueOf(favouriteValue.intValue() != 0);
               } else {
                  favourite = null;
               }

               // Nullable columns keep SQL NULL as a null wrapper rather than 0, so a missing
               // limit stays distinct from a zero one.
               Double minBet;
               if(statement.isNull(minBetIndex)) {
                  minBet = null;
               } else {
                  minBet = statement.getDouble(minBetIndex);
               }

               Double maxBet;
               if(statement.isNull(maxBetIndex)) {
                  maxBet = null;
               } else {
                  maxBet = statement.getDouble(maxBetIndex);
               }

               Integer lines;
               if(statement.isNull(linesIndex)) {
                  lines = null;
               } else {
                  lines = (int)statement.getLong(linesIndex);
               }

               String providerName;
               if(statement.isNull(providerNameIndex)) {
                  providerName = null;
               } else {
                  providerName = statement.getText(providerNameIndex);
               }

               int providerId = (int)statement.getLong(providerIdIndex);
               Integer funModeValue;
               if(statement.isNull(funModeIndex)) {
                  funModeValue = null;
               } else {
                  funModeValue = (int)statement.getLong(funModeIndex);
               }

               Boolean funMode;
               if(funModeValue != null) {
                  funMode = Boolean.valueOf(funModeValue.intValue() != 0);
               } else {
                  funMode = null;
               }

               Integer displayOrder;
               if(statement.isNull(displayOrderIndex)) {
                  displayOrder = null;
               } else {
                  displayOrder = (int)statement.getLong(displayOrderIndex);
               }

               Double rtp;
               if(statement.isNull(rtpIndex)) {
                  rtp = null;
               } else {
                  rtp = statement.getDouble(rtpIndex);
               }

               String url;
               if(statement.isNull(urlIndex)) {
                  url = null;
               } else {
                  url = statement.getText(urlIndex);
               }

               int sectionId = (int)statement.getLong(sectionIdIndex);
               int casinoPageId = (int)statement.getLong(casinoPageIdIndex);
               // Arguments are positional, so swapping two of the same type, such as minBet and
               // maxBet, would still compile but mix up the fields.
               result.add(new JalsaNoModel(id, name, slugUrl, images, favourite, minBet, maxBet, lines, providerName, providerId, funMode, displayOrder, rtp, url, sectionId, casinoPageId));
            }
         } finally {
            // Runs even when stepping or image conversion throws; the exception then propagates
            // and no partial list is returned.
            statement.close();
         }

         return result;
      }
      case 3:
         return RawWebSocketCommonKt.a(value, (Source)target, (byte[])arg);
      case 4: {
         Collection collection = (Collection)target;
         // Inserts the target's elements into the argument list at the stored index, e.g. index 1,
         // list [a, b] and target [x] give [a, x, b]; an index below 0 or above the list size
         // throws IndexOutOfBoundsException.
         return ((List)arg).addAll(value, collection);
      }
      default: {
         ScreensData screen = (ScreensData)target;
         CasinoPageUI page = (CasinoPageUI)arg;
         // Work happens only when the chosen page differs from the stored id; reselecting the same
         // page does nothing.
         if(page.getCasinoPageId() != value) {
            CasinoGamesViewModel2 viewModel = screen.casinoSharedUIViewModel;
            int casinoPageId = page.getCasinoPageId();
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
            DispatcherHolder defaultHolder = CoroutineDispatchers.defaultHolder;
            // Runs CoroutineTask for the new page id in the view model's scope on IoDispatcher.
            CoroutineLauncher.launch(viewModelScope, IoDispatcher.INSTANCE, null, new CoroutineTask(viewModel, casinoPageId, null, 4), 2);
            CoroutineDispatcher mainDispatcher = DefaultDispatcher.dispatcher;
            CasinoPageFetchCoroutine fetch = new CasinoPageFetchCoroutine(screen, page, null, 15);
            // Fetches for the screen and page in IoScope on DefaultDispatcher.dispatcher, outside
            // the view model's scope; neither launch is awaited here.
            CoroutineLauncher.launch(IoScope.INSTANCE, mainDispatcher, null, fetch, 2);
         }

         return unit;
      }
      }
   }
}
