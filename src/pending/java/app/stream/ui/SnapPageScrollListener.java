// Left out of src/main/java/app/stream/ui/SnapPageScrollListener.java: mode 0, the stream pager's dot indicator,
// uses GameStreamViewPagerWidget, which exists nowhere in the tree (and the scrambled snap helper y0_2, pointed at
// PagerSnapHelper in the built class). Moved here unchanged; it comes back when that widget joins.

// first commit, import
import be.evvaria.meridianbet.shared.ui.view.match.stream.widget.GameStreamViewPagerWidget;

// first commit, the constructor of mode 0
    public SnapPageScrollListener(y0_2 snapHelper, LinearLayoutManager linearLayoutManager, GameStreamViewPagerWidget detailLayout) {
        this.mode = 0;
        this.snapHelper = snapHelper;
        this.layoutManager = linearLayoutManager;
        this.pageCallback = detailLayout;
    }

// first commit, mode 0 of onScrollStateChanged
            case 0: {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    y0_2 snapHelper = (y0_2) this.snapHelper;
                    RecyclerView.LayoutManager layoutManager = this.layoutManager;
                    View snapView = snapHelper.findSnapView(layoutManager);
                    if (snapView != null) {
                        int centerPosition = layoutManager.getPosition(snapView);
                        GameStreamViewPagerWidget streamWidget = (GameStreamViewPagerWidget) this.pageCallback;
                        // Marks the centred page's dot as selected.
                        GameStreamViewPagerWidget.bindingOf(streamWidget).dotAdapter.setSelectedPosition(centerPosition);
                    }
                }
                break;
            }
