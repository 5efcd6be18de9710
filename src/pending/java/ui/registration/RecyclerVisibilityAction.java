/*
 * Sets the recycler visible and the dropdown state to true on two of the three inputs in a
 * RegisterPeruCityBinding, chosen by variant: 0 acts on district and province, 1 on department and
 * province, and any other value on department and district. The Boolean argument is only unboxed,
 * so the same steps run whether it is true or false. Each case returns Unit.INSTANCE.
 */
package ui.registration;

import app.ui.binding.RegisterPeruCityBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecyclerVisibilityAction implements Function1 {
    public final int variant;
    public final RegisterPeruCityBinding binding;

    public RecyclerVisibilityAction(RegisterPeruCityBinding registerPeruCityBinding, int i) {
        this.variant = i;
        this.binding = registerPeruCityBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Each case has its own block so that each can declare its own local binding.
            case 0: {
                ((Boolean) obj).booleanValue();
                RegisterPeruCityBinding binding = this.binding;
                // For each input the recycler is made visible before its dropdown state is
                // updated.
                binding.districtInput.setRecyclerVisible(true);
                binding.districtInput.updateDropdownState(true);
                binding.provinceInput.setRecyclerVisible(true);
                binding.provinceInput.updateDropdownState(true);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Boolean) obj).booleanValue();
                RegisterPeruCityBinding binding = this.binding;
                binding.departmentInput.setRecyclerVisible(true);
                binding.departmentInput.updateDropdownState(true);
                binding.provinceInput.setRecyclerVisible(true);
                binding.provinceInput.updateDropdownState(true);
                return Unit.INSTANCE;
            }
            default: {
                ((Boolean) obj).booleanValue();
                RegisterPeruCityBinding binding = this.binding;
                binding.departmentInput.setRecyclerVisible(true);
                binding.departmentInput.updateDropdownState(true);
                binding.districtInput.setRecyclerVisible(true);
                binding.districtInput.updateDropdownState(true);
                return Unit.INSTANCE;
            }
        }
    }
}
