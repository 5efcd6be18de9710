package app.sport.earlypayout;

// Left out of src/main/java/app/sport/earlypayout/SportEventsCallback.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use d0_2, which exist nowhere in the tree.
// They come back into the class when their part joins.

// first commit, imports (lines 5-37)
import androidx.lifecycle.ViewModelKt;
import a40.d_2;
import app.viewmodel.GameListViewModel;
import t30.d0_2;

// first commit, lines 136-139
                ((GameListViewModel) this.fragment.gameListViewModel.getValue()).loadGames(this.fragment.getSportViewModel().sportId);
                LiveEventsViewModel viewModel = this.fragment.getSportViewModel();
                boolean time = change.time;
                String hour = change.hour;

// first commit, lines 166-176
                    if (this.fragment.getSportViewModel().selectedTab == 2) {
                        LeagueViewModel leagueViewModel = this.fragment.getLeagueViewModel();
                        long sportId = this.fragment.getSportViewModel().sportId;
                        boolean autoRefresh = this.fragment.getSportViewModel().autoRefresh;
                        leagueViewModel.fetchLeagues(sportId, this.fragment.getLeagueViewModel().filter, autoRefresh);
                    }
                    // Promotions reload whatever tab is selected, in the promotions view model's
                    // own scope.
                    PromotionsViewModel promotions = (PromotionsViewModel) this.fragment.promotionsViewModel.getValue();
                    d0_2 viewModelScope = ViewModelKt.getViewModelScope(promotions);
                    g0.u(viewModelScope, d_2.d, null, new SwitchingSuspendLambda(promotions, null, 3), 2);

// first commit, lines 194-198
                List list = (List) arg;
                if (((RecyclerView) this.fragment.views.eventsList).getAdapter() instanceof EventsAdapter) {
                    Reference ref = this.fragment.eventsAdapterRef;
                    if (ref != null) {
                        t0_2 adapter = (EventsAdapter) ref.get();

// first commit, lines 200-217
                            // A null list is submitted as null, not as an empty list.
                            ArrayList<Object> events = null;
                            if (list != null) {
                                events = new ArrayList<>();
                                for (Object item : list) {
                                    // headers are left out of this list
                                    if (!((EventUI) item instanceof EventHeaderUI)) {
                                        events.add(item);
                                    }
                                }
                            }
                            adapter.submitList(events);
                        }
                    }
                }
                return unit;
            }
            case 14: {
