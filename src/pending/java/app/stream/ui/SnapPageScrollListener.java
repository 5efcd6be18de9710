// Left out of src/main/java/app/stream/ui/SnapPageScrollListener.java: its mode 0 (the stream pager's dot indicator) as
// the first commit has it, moved here unchanged. It serves GameStreamViewPagerWidget, which waits in src/pending with
// the stream's pager; the notification popup's free-spin list (issue 21, 99) uses mode 1.

    public SnapPageScrollListener(y0_2 snapHelper, LinearLayoutManager linearLayoutManager, GameStreamViewPagerWidget detailLayout) {
        this.mode = 0;
        this.snapHelper = snapHelper;
        this.layoutManager = linearLayoutManager;
        this.pageCallback = detailLayout;
    }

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
