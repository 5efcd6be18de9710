/*
 * Displays draw results as a list of mixed rows: header items become SolroLixHeaderViewHolder rows
 * and result groups become SolroLixGroupViewHolder rows. getItemViewType maps each item to a type
 * number, onCreateViewHolder builds a matching holder for that number, and onBindViewHolder hands
 * the item to that holder's bind. Building a group row checks, one at a time, that every required
 * ball view and the separator exist in the row view, and throws with the resource name of the
 * first one that is absent.
 */
package solrolix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y_2;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.core.modelui.SolroLixResultGroupUI;
import be.evvaria.meridianbet.core.modelui.SolroLixResultHeader;
import be.evvaria.meridianbet.core.modelui.SolroLixResultUI;

import co.codemind.meridianbet.pe.R;

import app.braratro.ItemDiffCallback;

import app.ui.binding.BallBackgroundBinding;
import app.ui.binding.SolroLixResultHeaderBinding;
import app.ui.binding.MyAccountBinding;

public final class SolroLixResultAdapter extends ListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(8);

    /**
     * List diffing comes from the config supplied by the caller. Every submitted item must be a
     * SolroLixResultUI, since both getItemViewType and onBindViewHolder cast to it.
     */
    public SolroLixResultAdapter(y_2 config) {
        super(config);
    }

    @Override
    public int getItemViewType(int position) {
        // Header items get type 1 and group items type 2. Any other SolroLixResultUI also falls
        // back to 1, so it gets a header row whose bind leaves its views as they were.
        SolroLixResultUI type = (SolroLixResultUI) getItem(position);
        if (type instanceof SolroLixResultHeader) {
            return 1;
        }
        return type instanceof SolroLixResultGroupUI ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns header or group holders, both
        // subclasses of SolroLixResultViewHolder; each bind then checks the item's concrete type
        // itself.
        SolroLixResultViewHolder resultHolder = (SolroLixResultViewHolder) holder;
        resultHolder.bind((SolroLixResultUI) getItem(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Declared outside the labelled block and assigned only after every lookup has succeeded.
        MyAccountBinding groupBinding;
        // Type 1 skips to the header path at the end, type 2 builds a group row, and any other
        // number also gets a header row from the branch below.
        if (viewType != 1) {
            if (viewType != 2) {
                SolroLixResultHeaderBinding headerBinding = SolroLixResultHeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                SolroLixHeaderViewHolder solroLixHeaderViewHolder = new SolroLixHeaderViewHolder(headerBinding);
                return solroLixHeaderViewHolder;
            }
            // The row view for the result-group layout comes from this helper, given the parent
            // and false; its resources also supply the name used in the error message below.
            View itemView = de.zalvenex.org.bouncycastle.jcajce.provider.asymmetric.a_2.b(viewGroup,
                    R.layout.row_lucky_six_result_group, viewGroup, false);
            // Id of the first required view that is missing from the layout
            int missingId;
            // Each lookup sets missingId first and breaks out of this block when its view is
            // absent, so control reaches the throw below carrying the id of the first missing
            // view. When all views are found, the holder is returned from inside the block.
            bindViews:
            {
                // Lookups run in the string order of the id names: 1, then 10 to 19, 2, 20 to 29,
                // 3, 30 to 35, then 4 to 9. So if balls 2 and 15 were both absent, the error would
                // name ball 15.
                missingId = R.id.lucky_six_ball_1;
                View ball1 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_1);
                if (ball1 == null) break bindViews;
                BallBackgroundBinding.bind(ball1);
                missingId = R.id.lucky_six_ball_10;
                View ball10 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_10);
                if (ball10 == null) break bindViews;
                BallBackgroundBinding.bind(ball10);
                missingId = R.id.lucky_six_ball_11;
                View ball11 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_11);
                if (ball11 == null) break bindViews;
                BallBackgroundBinding.bind(ball11);
                missingId = R.id.lucky_six_ball_12;
                View ball12 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_12);
                if (ball12 == null) break bindViews;
                BallBackgroundBinding.bind(ball12);
                missingId = R.id.lucky_six_ball_13;
                View ball13 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_13);
                if (ball13 == null) break bindViews;
                BallBackgroundBinding.bind(ball13);
                missingId = R.id.lucky_six_ball_14;
                View ball14 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_14);
                if (ball14 == null) break bindViews;
                BallBackgroundBinding.bind(ball14);
                missingId = R.id.lucky_six_ball_15;
                View ball15 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_15);
                if (ball15 == null) break bindViews;
                BallBackgroundBinding.bind(ball15);
                missingId = R.id.lucky_six_ball_16;
                View ball16 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_16);
                if (ball16 == null) break bindViews;
                BallBackgroundBinding.bind(ball16);
                missingId = R.id.lucky_six_ball_17;
                View ball17 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_17);
                if (ball17 == null) break bindViews;
                BallBackgroundBinding.bind(ball17);
                missingId = R.id.lucky_six_ball_18;
                View ball18 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_18);
                if (ball18 == null) break bindViews;
                BallBackgroundBinding.bind(ball18);
                missingId = R.id.lucky_six_ball_19;
                View ball19 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_19);
                if (ball19 == null) break bindViews;
                BallBackgroundBinding.bind(ball19);
                // Ball 2 is checked only after balls 10 through 19 have all been found.
                missingId = R.id.lucky_six_ball_2;
                View ball2 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_2);
                if (ball2 == null) break bindViews;
                BallBackgroundBinding.bind(ball2);
                missingId = R.id.lucky_six_ball_20;
                View ball20 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_20);
                if (ball20 == null) break bindViews;
                BallBackgroundBinding.bind(ball20);
                missingId = R.id.lucky_six_ball_21;
                View ball21 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_21);
                if (ball21 == null) break bindViews;
                BallBackgroundBinding.bind(ball21);
                missingId = R.id.lucky_six_ball_22;
                View ball22 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_22);
                if (ball22 == null) break bindViews;
                BallBackgroundBinding.bind(ball22);
                missingId = R.id.lucky_six_ball_23;
                View ball23 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_23);
                if (ball23 == null) break bindViews;
                BallBackgroundBinding.bind(ball23);
                missingId = R.id.lucky_six_ball_24;
                View ball24 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_24);
                if (ball24 == null) break bindViews;
                BallBackgroundBinding.bind(ball24);
                missingId = R.id.lucky_six_ball_25;
                View ball25 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_25);
                if (ball25 == null) break bindViews;
                BallBackgroundBinding.bind(ball25);
                missingId = R.id.lucky_six_ball_26;
                View ball26 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_26);
                if (ball26 == null) break bindViews;
                BallBackgroundBinding.bind(ball26);
                missingId = R.id.lucky_six_ball_27;
                View ball27 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_27);
                if (ball27 == null) break bindViews;
                BallBackgroundBinding.bind(ball27);
                missingId = R.id.lucky_six_ball_28;
                View ball28 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_28);
                if (ball28 == null) break bindViews;
                BallBackgroundBinding.bind(ball28);
                missingId = R.id.lucky_six_ball_29;
                View ball29 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_29);
                if (ball29 == null) break bindViews;
                BallBackgroundBinding.bind(ball29);
                // After ball 3 come balls 30 to 35, the highest ball number checked.
                missingId = R.id.lucky_six_ball_3;
                View ball3 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_3);
                if (ball3 == null) break bindViews;
                BallBackgroundBinding.bind(ball3);
                missingId = R.id.lucky_six_ball_30;
                View ball30 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_30);
                if (ball30 == null) break bindViews;
                BallBackgroundBinding.bind(ball30);
                missingId = R.id.lucky_six_ball_31;
                View ball31 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_31);
                if (ball31 == null) break bindViews;
                BallBackgroundBinding.bind(ball31);
                missingId = R.id.lucky_six_ball_32;
                View ball32 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_32);
                if (ball32 == null) break bindViews;
                BallBackgroundBinding.bind(ball32);
                missingId = R.id.lucky_six_ball_33;
                View ball33 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_33);
                if (ball33 == null) break bindViews;
                BallBackgroundBinding.bind(ball33);
                missingId = R.id.lucky_six_ball_34;
                View ball34 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_34);
                if (ball34 == null) break bindViews;
                BallBackgroundBinding.bind(ball34);
                missingId = R.id.lucky_six_ball_35;
                View ball35 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_35);
                if (ball35 == null) break bindViews;
                BallBackgroundBinding.bind(ball35);
                // Balls 4 to 9 are checked last, after every two-digit ball.
                missingId = R.id.lucky_six_ball_4;
                View ball4 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_4);
                if (ball4 == null) break bindViews;
                BallBackgroundBinding.bind(ball4);
                missingId = R.id.lucky_six_ball_5;
                View ball5 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_5);
                if (ball5 == null) break bindViews;
                BallBackgroundBinding.bind(ball5);
                missingId = R.id.lucky_six_ball_6;
                View ball6 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_6);
                if (ball6 == null) break bindViews;
                BallBackgroundBinding.bind(ball6);
                missingId = R.id.lucky_six_ball_7;
                View ball7 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_7);
                if (ball7 == null) break bindViews;
                BallBackgroundBinding.bind(ball7);
                missingId = R.id.lucky_six_ball_8;
                View ball8 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_8);
                if (ball8 == null) break bindViews;
                BallBackgroundBinding.bind(ball8);
                missingId = R.id.lucky_six_ball_9;
                View ball9 = ViewBindings.findChildViewById(itemView, R.id.lucky_six_ball_9);
                if (ball9 == null) break bindViews;
                BallBackgroundBinding.bind(ball9);
                // The row's root must be a ConstraintLayout or this cast throws
                // ClassCastException; it is passed twice to the binding built below.
                ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                missingId = R.id.separator;
                // A missing separator is reported like a missing ball, through the same break and
                // throw.
                View constraintLayout2 = ViewBindings.findChildViewById(itemView, R.id.separator);
                if (constraintLayout2 == null) break bindViews;
                // SolroLixGroupViewHolder later reads this binding's first and root fields as
                // ConstraintLayout and walks the children of first, so what is passed here decides
                // which views it fills.
                groupBinding = new MyAccountBinding(constraintLayout, constraintLayout, constraintLayout2, 7);
                // Returning here skips the throw placed after the block.
                SolroLixGroupViewHolder solroLixGroupViewHolder = new SolroLixGroupViewHolder(groupBinding);
                return solroLixGroupViewHolder;
            }
            // Reached only through a break, so missingId always names a view that was absent;
            // Resources.getResourceName turns that id into its full resource name for the message.
            NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            throw nullPointerException;
        }
        // Header row for type 1, built the same way as the one for unknown types above.
        SolroLixResultHeaderBinding headerBinding = SolroLixResultHeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        SolroLixHeaderViewHolder solroLixHeaderViewHolder = new SolroLixHeaderViewHolder(headerBinding);
        return solroLixHeaderViewHolder;
    }
}
