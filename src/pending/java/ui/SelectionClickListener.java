package ui;

// Left out of src/main/java/ui/SelectionClickListener.java: the first commit's default branch of
// onClick, moved here unchanged. It casts to SearchEventRowViewHolder, which exists nowhere in the
// tree, and no caller builds the listener with a classId other than 0 (ui.EventRowBinder, the search's
// live rows). It comes back when that holder is found.

// first commit, onClick's switch, after case 0
            default: {
                SearchEventRowViewHolder searchVH = (SearchEventRowViewHolder) this.current;
                EventRowUI eventRow = this.eventRow;
                GameUI selectedGroup = eventRow.getSelectedGroup();
                List<SelectionUI> selections = selectedGroup != null ? selectedGroup.getSelections() : null;
                int position = this.position;
                // Same bounds rule as case 0. Only the holder type and its callback differ.
                String selectionId = selections != null && !selections.isEmpty() && position < selections.size() ?
                        selections.get(position).getId() : null;

                if (selectionId != null) {
                    searchVH.onSelection.invoke(new AddRemoveSelection(selectionId));
                    SelectionUI selection = this.selection;
                    if (selection != null) {
                        selection.setInTicket(!selection.getInTicket());
                    }
                    SelectionRowBinding binding = this.binding;
                    GameUI selectedGroup1 = eventRow.getSelectedGroup();
                    binding.root.setBackgroundResource(searchVH.getSelectionBackground(position,
                            selectedGroup1 != null ? selectedGroup1.getSelections() : null));
                    TextView textSelection = binding.textSelection;
                    Context context = textSelection.getContext();
                    GameUI selectedGroup2 = eventRow.getSelectedGroup();
                    textSelection.setTextColor(context.getColor(searchVH.getSelectionTextColor(position,
                            selectedGroup2 != null ? selectedGroup2.getSelections() : null)));
                    TextView selectionTV = this.selectionTV;
                    Context context1 = selectionTV.getContext();
                    GameUI selectedGroup3 = eventRow.getSelectedGroup();
                    selectionTV.setTextColor(context1.getColor(searchVH.getSelectionTextColor(position,
                            selectedGroup3 != null ? selectedGroup3.getSelections() : null)));
                }
                return;
            }
