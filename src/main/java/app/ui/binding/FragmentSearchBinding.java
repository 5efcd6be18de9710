/*
 * Holds the search screen's views, all handed in by the caller through the public constructor; no
 * lookups or null checks happen here. Several constructor arguments are stored under two or three
 * field names, so those names all refer to the same view object. Only rootView is marked non-null,
 * and getRoot returns it unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of fragment_search (SearchFragment), built by the fragment from the views it looks up.
 * The search screen's observers reach some views under a second name: progressBar (progress),
 * noResultsGroup (group_no_results), emptyStateGroup (group_featured_and_top_leagues), sportsList
 * (recycler_view_sport), eventsList (recycler_view_search), emptyStateList and topLeaguesList
 * (recycler_view_top_leagues), searchInputLayout (edit_text_search).
 */
public final class FragmentSearchBinding implements ViewBinding {
    /**
     * The only field with a non-null annotation and the only private one; callers reach it through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    public final ImageView backButton;
    public final TextView clearButton;
    public final ConstraintLayout featuredLayout;
    public final TextInputEditText editText;
    public final TextInputLayout editTextLayout;
    /**
     * Refers to the same TextInputLayout object as editTextLayout, so a change made through either
     * name is visible through the other.
     */
    public final TextInputLayout searchInputLayout;
    /**
     * A nested binding for the featured header, passed in already built rather than created here.
     */
    public final RegionItemBinding featuredHeader;
    /**
     * The constructor's groupFeaturedAndTopLeagues argument is stored only under this name.
     */
    public final Group emptyStateGroup;
    public final Group groupNoResults;
    public final Group noResultsGroup;
    public final Group groupSearch;
    public final ProgressBar progress;
    /**
     * The same ProgressBar object as progress, so showing or hiding it through one name affects
     * the single view both names point to.
     */
    public final ProgressBar progressBar;
    public final RecyclerView featuredMatchesRecycler;
    public final RecyclerView searchRecycler;
    public final RecyclerView eventsList;
    public final RecyclerView sportRecycler;
    public final RecyclerView sportsList;
    public final RecyclerView topLeaguesRecycler;
    public final RecyclerView topLeaguesList;
    /**
     * The same RecyclerView as topLeaguesRecycler and topLeaguesList, so setting an adapter or
     * layout manager through any of the three replaces it for all three.
     */
    public final RecyclerView emptyStateList;
    public final TextView checkSearchText;
    public final TextView noResultText;
    public final TextView notAvailableText;
    public final TextView searchHelpText;
    public final TextView topLeaguesText;
    public final TextView genericTermsText;
    public final TextView headerText;

    /**
     * Stores every argument as given; a null argument is kept, and every field aliasing that
     * argument is null too.
     */
    public FragmentSearchBinding(@NonNull ConstraintLayout rootView, ImageView backButton, TextView clearButton,
            ConstraintLayout featuredLayout, TextInputEditText editText, TextInputLayout editTextLayout,
            RegionItemBinding featuredHeader, Group groupFeaturedAndTopLeagues, Group groupNoResults, Group groupSearch,
            ProgressBar progress, RecyclerView featuredMatchesRecycler, RecyclerView searchRecycler,
            RecyclerView sportRecycler, RecyclerView topLeaguesRecycler, TextView checkSearchText, TextView noResultText,
            TextView notAvailableText, TextView searchHelpText, TextView topLeaguesText, TextView genericTermsText,
            TextView headerText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.featuredLayout = featuredLayout;
        this.editText = editText;
        this.editTextLayout = editTextLayout;
        // Aliases are assigned from the parameter rather than from the earlier field, so each
        // alias gets the argument value directly.
        this.searchInputLayout = editTextLayout;
        this.featuredHeader = featuredHeader;
        this.emptyStateGroup = groupFeaturedAndTopLeagues;
        this.groupNoResults = groupNoResults;
        this.noResultsGroup = groupNoResults;
        this.groupSearch = groupSearch;
        this.progress = progress;
        this.progressBar = progress;
        this.featuredMatchesRecycler = featuredMatchesRecycler;
        this.searchRecycler = searchRecycler;
        this.eventsList = searchRecycler;
        this.sportRecycler = sportRecycler;
        this.sportsList = sportRecycler;
        this.topLeaguesRecycler = topLeaguesRecycler;
        this.topLeaguesList = topLeaguesRecycler;
        // The third name for the top leagues list, assigned from the same argument as the two
        // before it.
        this.emptyStateList = topLeaguesRecycler;
        this.checkSearchText = checkSearchText;
        this.noResultText = noResultText;
        this.notAvailableText = notAvailableText;
        this.searchHelpText = searchHelpText;
        this.topLeaguesText = topLeaguesText;
        this.genericTermsText = genericTermsText;
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
