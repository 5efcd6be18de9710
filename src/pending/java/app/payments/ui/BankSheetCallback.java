package app.payments.ui;

// Left out of src/main/java/app/payments/ui/BankSheetCallback.java: its default case (fill the bank list from a
// configuration), moved here unchanged with the import only it uses (each block marked with its first-commit lines).
// It waits because it fills an `adapters.BankListAdapter`, which stands in no class of the tree (the built
// ChooseBankBottomSheet lists its banks through an adapter of its own and has no `bottomSheet` or `binding`); without
// it, ids other than 0 do nothing. It comes back into the class when its adapter joins.

// first commit, line 13
import adapters.BankListAdapter;

// first commit, lines 48-76
            default:
                BankConfigurationUI bankConfigurationUI = (BankConfigurationUI) obj;
                List<BankConfigItemUI> listOfBanks;
                int size;
                // A null configuration or bank list counts as size 0, so the sheet keeps its
                // default peek height.
                if (bankConfigurationUI != null && (listOfBanks = bankConfigurationUI.getListOfBanks()) != null) {
                    size = listOfBanks.size();
                } else {
                    size = 0;
                }
                // Above 15 banks the peek height is set to the full screen height so the long list
                // opens fully expanded.
                if (size > 15) {
                    FrameLayout frameLayout = chooseBankBottomSheet.bottomSheet;
                    if (frameLayout != null) {
                        BottomSheetBehavior.from(frameLayout).setPeekHeight(chooseBankBottomSheet.getResources().getDisplayMetrics().heightPixels);
                    } else {
                        // the sheet is not laid out yet, retry on the main dispatcher
                        a40.e_2 defaultDispatcher = t30.s0_2.a;
                        u30.a_2 mainDispatcher = y30.n_2.a;
                        t30.g0.u(t30.g1_2.d, mainDispatcher, null, new SwitchingSuspendLambda(chooseBankBottomSheet, null, 28), 2);
                    }
                }
                ListAdapter adapter = (BankListAdapter) ((RecyclerView) chooseBankBottomSheet.binding.contentView).getAdapter();
                if (adapter != null) {
                    adapter.submitList(bankConfigurationUI != null ? bankConfigurationUI.getListOfBanks() : null);
                }
                return unit;
