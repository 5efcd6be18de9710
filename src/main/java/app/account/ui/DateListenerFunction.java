/*
 * A Kotlin one-argument function whose argument type depends on kind: kinds 0 and 1 take a Date
 * wrapped as OnDateFromSelected or OnToFromSelected and shown by the fragment, kind 2 takes a list
 * for the transaction history adapter, and any other kind takes a FormErrorBase to display. Each
 * branch casts obj to its type, updates the owning ReportSearchFragment and returns Unit.
 */
package app.account.ui;

import android.widget.Button;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.casino.report.TransactionHistoryAdapter;
import app.core.model.FormErrorBase;
import app.functions.LogoutCleanupBlock;
import app.ui.util.OnDateFromSelected;
import app.ui.util.OnToFromSelected;
import app.ui.util.ViewUtilsKt2;
import java.util.Date;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class DateListenerFunction implements Function1 {
    public final int kind;
    public final ReportSearchFragment owner;

    public DateListenerFunction(ReportSearchFragment reportSearchFragment, int kind) {
        this.kind = kind;
        this.owner = reportSearchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Function1 must return a value, so every branch hands back Unit.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ReportSearchFragment reportSearchFragment = this.owner;
        switch (this.kind) {
            case 0:
                // A value that is not a Date throws ClassCastException here; null passes the cast
                // and is wrapped as is.
                Date date = (Date) obj;
                reportSearchFragment.showSelectedDate(new OnDateFromSelected(date));
                return unit;
            case 1:
                Date date2 = (Date) obj;
                reportSearchFragment.showSelectedDate(new OnToFromSelected(date2));
                return unit;
            case 2:
                List list = (List) obj;
                // The binding's viewHeader must be a RecyclerView whose adapter is a
                // TransactionHistoryAdapter, or the casts throw ClassCastException.
                RecyclerView.Adapter adapter = ((RecyclerView) reportSearchFragment.binding.viewHeader).getAdapter();
                ((TransactionHistoryAdapter) adapter).submitList(list);
                // submitList runs even for null, but list.isEmpty() would throw on null, so the
                // container's visibility is left unchanged then. Example: an empty list passes
                // true to setVisibleOrGone, a list of three items passes false.
                if (list != null) {
                    ViewUtilsKt2.setVisibleOrGone((Group) reportSearchFragment.binding.viewContainer, list.isEmpty());
                }
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(reportSearchFragment);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // Launches a LogoutCleanupBlock holding this fragment on the main dispatcher
                // inside the fragment's lifecycle scope, so it is cancelled when that lifecycle is
                // destroyed; invoke returns without waiting for it.
                kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LogoutCleanupBlock(reportSearchFragment, null, 25));
                return unit;
            default:
                FormErrorBase formErrorBase = (FormErrorBase) obj;
                ((Button) reportSearchFragment.binding.saveOrSearchButton).setEnabled(true);
                reportSearchFragment.displayError(formErrorBase);
                return unit;
        }
    }
}
