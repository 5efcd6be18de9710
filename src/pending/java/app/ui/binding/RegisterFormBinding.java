/*
 * Holds typed references to every view of a registration form: header and detail row as nested
 * bindings, a street field, ten DefaultEditTextWidget fields plus a date picker and an
 * autocomplete field, three buttons, four constraint Groups, three switches with four label texts,
 * a section view and four ItemFastRegister items. The single constructor stores each argument in
 * the field of the same name, and getRoot returns rootView. The class has no inflate or lookup
 * step, so whoever builds it must supply all thirty-six views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultAutocompleteTextViewWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegisterStreetTextView;
import be.evvaria.meridianbet.shared.ui.view.widget.time.DefaultDatePickerWidget;

public final class RegisterFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RegisterStreetTextView streetTextView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  /**
   * header and detailRowLarge are binding objects, not views; reach their views through their own
   * getRoot or fields.
   */
  @NonNull
  public final AppBarHeaderBinding header;

  @NonNull
  public final DetailRowLargeBinding detailRowLarge;

  @NonNull
  public final DefaultEditTextWidget editText1;

  /**
   * Held apart from rootView; getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final DefaultEditTextWidget editText2;

  @NonNull
  public final DefaultDatePickerWidget editDate;

  @NonNull
  public final DefaultEditTextWidget editText3;

  /**
   * editText4 is the one numbered field typed as an autocomplete widget rather than
   * DefaultEditTextWidget, so code treating editText1 to editText11 as one type must handle it
   * separately.
   */
  @NonNull
  public final DefaultAutocompleteTextViewWidget editText4;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so show or
   * hide those fields through the group rather than one by one.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final DefaultEditTextWidget editText5;

  @NonNull
  public final DefaultEditTextWidget editText6;

  @NonNull
  public final DefaultEditTextWidget editText7;

  @NonNull
  public final Group group4;

  @NonNull
  public final DefaultEditTextWidget editText8;

  @NonNull
  public final DefaultEditTextWidget editText9;

  @NonNull
  public final DefaultEditTextWidget editText10;

  @NonNull
  public final DefaultEditTextWidget editText11;

  /**
   * There are three switches but four label texts, textViewSwitch1 to textViewSwitch4, so at least
   * textViewSwitch4 has no switch of the same number.
   */
  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final SwitchCompat switch2;

  @NonNull
  public final SwitchCompat switch3;

  @NonNull
  public final TextView textViewSwitch1;

  @NonNull
  public final TextView textViewSwitch2;

  @NonNull
  public final TextView textViewSwitch3;

  @NonNull
  public final TextView textViewSwitch4;

  @NonNull
  public final View viewSection;

  /**
   * The four ItemFastRegister items are separate fields rather than a list, so adding a fifth
   * needs a new field and a new constructor parameter.
   */
  @NonNull
  public final ItemFastRegister withId1;

  @NonNull
  public final ItemFastRegister withId2;

  @NonNull
  public final ItemFastRegister withId3;

  @NonNull
  public final ItemFastRegister withId4;

  /**
   * Arguments are positional and many neighbours share a type (editText5, editText6 and editText7
   * are all DefaultEditTextWidget), so swapping two of them in a call still compiles but binds the
   * wrong views.
   */
  public RegisterFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegisterStreetTextView streetTextView, @NonNull Button button1,
      @NonNull Button button2, @NonNull Button button3, @NonNull AppBarHeaderBinding header,
      @NonNull DetailRowLargeBinding detailRowLarge, @NonNull DefaultEditTextWidget editText1,
      @NonNull ConstraintLayout formLayout, @NonNull DefaultEditTextWidget editText2,
      @NonNull DefaultDatePickerWidget editDate, @NonNull DefaultEditTextWidget editText3,
      @NonNull DefaultAutocompleteTextViewWidget editText4,
      @NonNull Group group1, @NonNull Group group2, @NonNull Group group3,
      @NonNull DefaultEditTextWidget editText5, @NonNull DefaultEditTextWidget editText6,
      @NonNull DefaultEditTextWidget editText7, @NonNull Group group4,
      @NonNull DefaultEditTextWidget editText8, @NonNull DefaultEditTextWidget editText9,
      @NonNull DefaultEditTextWidget editText10, @NonNull DefaultEditTextWidget editText11,
      @NonNull SwitchCompat switch1, @NonNull SwitchCompat switch2, @NonNull SwitchCompat switch3,
      @NonNull TextView textViewSwitch1, @NonNull TextView textViewSwitch2,
      @NonNull TextView textViewSwitch3, @NonNull TextView textViewSwitch4,
      @NonNull View viewSection, @NonNull ItemFastRegister withId1,
      @NonNull ItemFastRegister withId2, @NonNull ItemFastRegister withId3,
      @NonNull ItemFastRegister withId4) {
    this.rootView = rootView;
    this.streetTextView = streetTextView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.header = header;
    this.detailRowLarge = detailRowLarge;
    this.editText1 = editText1;
    this.formLayout = formLayout;
    this.editText2 = editText2;
    this.editDate = editDate;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.editText7 = editText7;
    this.group4 = group4;
    this.editText8 = editText8;
    this.editText9 = editText9;
    this.editText10 = editText10;
    this.editText11 = editText11;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switch3 = switch3;
    this.textViewSwitch1 = textViewSwitch1;
    this.textViewSwitch2 = textViewSwitch2;
    this.textViewSwitch3 = textViewSwitch3;
    this.textViewSwitch4 = textViewSwitch4;
    this.viewSection = viewSection;
    this.withId1 = withId1;
    this.withId2 = withId2;
    this.withId3 = withId3;
    this.withId4 = withId4;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
