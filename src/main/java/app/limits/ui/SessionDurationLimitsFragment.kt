/*
 * Shows a dialog where the user picks a session duration limit from a chooser widget, then saves
 * or clears it. The init block builds view-model lazies scoped to this fragment through
 * FragmentProvider, and only the LimitAvailabilityViewModel one is kept. onCreateView binds the
 * layout by hand into ExclusionLimitBinding. onViewCreated fills the texts, wires the buttons to
 * ButtonClickListener codes and the chooser to LimitsCallback, then observes the view model's
 * dialog live data. binding is lateinit, so nothing may touch it before onCreateView has returned.
 */
package app.limits.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget
import app.constants.SessionLimitConstants
import app.header.databinding.HeaderItemBinding
import app.ui.binding.AppBarHeaderBinding
import app.ui.binding.ExclusionLimitBinding
import app.viewmodel.AccountViewModel
import app.viewmodel.LimitAvailabilityViewModel
import com.google.android.gms.internal.measurement.d4_2
import observers.observeData
import java.util.Locale

class SessionDurationLimitsFragment : ComponentPickerFragment() {

  /**
   * Assigned only at the successful end of onCreateView; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: ExclusionLimitBinding

  /**
   * Holds no view model until first read; getLimitsViewModel resolves it against this fragment's
   * ViewModelStore.
   */
  val viewModelLazy: ViewModelLazy<LimitAvailabilityViewModel>

  init {
    // The account view model lazy is created but never read here
    val accountOwnerProducer = FragmentProvider(this, 0)
    // LazyThreadSafetyMode.NONE does no locking, so this lazy must only be read from one thread.
    val accountOwner: Lazy<ViewModelStoreOwner> =
      lazy(LazyThreadSafetyMode.NONE) { accountOwnerProducer() }
    // createViewModelLazy takes the class, then the store producer, then the extras producer, then
    // the factory producer. This order differs from the ViewModelLazy constructor below, where the
    // factory comes before the extras.
    createViewModelLazy(
      AccountViewModel::class,
      { accountOwner.value.viewModelStore },
      {
        (accountOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
          ?: CreationExtras.Empty
      },
      FragmentDefaultFactoryCopy(this, accountOwner)
    )

    // Type 1 also resolves to this fragment, so both lazies share the same ViewModelStore.
    val limitsOwnerProducer = FragmentProvider(this, 1)
    val limitsOwner: Lazy<ViewModelStoreOwner> =
      lazy(LazyThreadSafetyMode.NONE) { limitsOwnerProducer() }
    // Nothing is created here; the first read of value gets or creates the view model in the
    // owner's store, using the owner's creation extras or CreationExtras.Empty.
    viewModelLazy = ViewModelLazy(
      LimitAvailabilityViewModel::class,
      { limitsOwner.value.viewModelStore },
      FragmentDefaultFactory(this, limitsOwner),
      {
        (limitsOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
          ?: CreationExtras.Empty
      }
    )
  }

  /**
   * The first call fetches or creates the view model; later calls return the same cached instance.
   */
  fun getLimitsViewModel(): LimitAvailabilityViewModel {
    return this.viewModelLazy.value
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // DialogFragment applies setStyle only if it is called before the dialog is created, which is
    // why the style is set in onCreate. STYLE_NO_TITLE removes the title bar.
    setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The view is inflated without attaching it to the container. Its root must be a
    // ConstraintLayout, or the cast further down throws.
    val view: View = inflater.inflate(
      co.codemind.meridianbet.pe.R.layout.fragment_session_duration_limits, container, false
    )
    // i always holds the id of the view being looked up, so when any lookup returns null, the
    // exception below names that view's resource.
    var i = co.codemind.meridianbet.pe.R.id.button_cancel
    val buttonCancel = ViewBindings.findChildViewById<Button>(view, co.codemind.meridianbet.pe.R.id.button_cancel)
    if (buttonCancel != null) {
      i = co.codemind.meridianbet.pe.R.id.button_progress
      val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, co.codemind.meridianbet.pe.R.id.button_progress)

      if (progressBar != null)
      {
        i = co.codemind.meridianbet.pe.R.id.button_set
        val buttonSet = ViewBindings.findChildViewById<Button>(view, co.codemind.meridianbet.pe.R.id.button_set)

      if (buttonSet != null)
      {
        i = co.codemind.meridianbet.pe.R.id.group_time_out
        val groupTimeOut = ViewBindings.findChildViewById<Group>(view, co.codemind.meridianbet.pe.R.id.group_time_out)

        if (groupTimeOut != null)
        {
          i = co.codemind.meridianbet.pe.R.id.header
          val header = ViewBindings.findChildViewById<View>(view, co.codemind.meridianbet.pe.R.id.header)

          if (header != null)
          {
            // The included header and header item are each wrapped in their own binding as soon as
            // their root view is found.
            val headerB = AppBarHeaderBinding.bind(header)

            i = co.codemind.meridianbet.pe.R.id.header_item
            val header_item = ViewBindings.findChildViewById<View>(view, co.codemind.meridianbet.pe.R.id.header_item)

            if (header_item != null)
            {
              val headerItem = HeaderItemBinding.bind(header_item)

              i = co.codemind.meridianbet.pe.R.id.main_scroll
              val mainScroll = ViewBindings.findChildViewById<ScrollView>(view, co.codemind.meridianbet.pe.R.id.main_scroll)
              if (mainScroll != null)
              {
                i = co.codemind.meridianbet.pe.R.id.session_duration_widget
                val sessionDurationWidget = ViewBindings.findChildViewById<ChooseExclusionWidget>(
                  view, co.codemind.meridianbet.pe.R.id.session_duration_widget
                )
                if (sessionDurationWidget != null) {
                  i = co.codemind.meridianbet.pe.R.id.text_view_description_session
                  val textViewDescriptionSession = ViewBindings.findChildViewById<TextView>(
                    view, co.codemind.meridianbet.pe.R.id.text_view_description_session
                  )

                  if (textViewDescriptionSession != null) {
                    i = co.codemind.meridianbet.pe.R.id.text_view_session_duration
                    val textViewSessionDuration = ViewBindings.findChildViewById<TextView>(
                      view, co.codemind.meridianbet.pe.R.id.text_view_session_duration
                    )
                    if (textViewSessionDuration != null) {
                      // Every required lookup succeeded. The views go into the binding in
                      // constructor order, and this is the only normal exit.
                      val layout = view as ConstraintLayout
                      this.binding =
                        ExclusionLimitBinding(
                          layout,
                          buttonCancel,
                          progressBar,
                          buttonSet,
                          headerB,
                          headerItem,
                          sessionDurationWidget,
                          textViewDescriptionSession,
                          textViewSessionDuration,
                          1
                        )
                      return layout
                    }
                  }
                }
              }
            }
          }
        }
      }
      }
    }
    // Reached only when a lookup returned null. getResourceName turns the id left in i into its
    // full resource name, for example for a missing button_set.
    val resName: String = view.resources.getResourceName(i)
    throw NullPointerException("Missing required view with ID: ".plus(resName))
  }

  /**
   * This runs after onCreateView, so binding is already assigned here.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Every label is set through getLocalizedString rather than taken from the layout text.
    binding.run {
      this.headerB.headerText.text = this@SessionDurationLimitsFragment.getLocalizedString(
        R.string.personal_limits
      )

      this.headerItem.textViewTitle.text = this@SessionDurationLimitsFragment.getLocalizedString(
        R.string.personal_limits_session_duration
      )

      this.secondButton.text = this@SessionDurationLimitsFragment.getLocalizedString(R.string.pl_save)

      this.firstButton.text =
        this@SessionDurationLimitsFragment.getLocalizedString(R.string.pl_clear_all)

      this.messageText.text =
        this@SessionDurationLimitsFragment.getLocalizedString(R.string.pl_session_duration)

      this.titleText.text =
        this@SessionDurationLimitsFragment.getLocalizedString(R.string.pl_session_duration_description)
    }

    binding.run {

      // The back arrow and the header card share ButtonClickListener, with codes 0 and 1.
      this.headerB.backButton.setOnClickListener(ButtonClickListener(this@SessionDurationLimitsFragment, 0))

      this.headerItem.cardView.setOnClickListener(
        ButtonClickListener(this@SessionDurationLimitsFragment, 1)
      )

      this.headerItem.imageViewArrow.setImageResource(R.drawable.ic_payment_arrow_down)

      // Clear all puts the chooser back on unlimited access (the dispatcher the first commit used
      // here, ui.ClickDispatcher case 8, exists nowhere).
      this.firstButton.setOnClickListener { exclusionWidget.setSelected("UNLIMITED_ACCESS") }

      this.exclusionWidget.showClickableView()

      // Save is ButtonClickListener code 2; its outcome comes back through the dialog live data
      // observed at the end of this method.
      this.secondButton.setOnClickListener(ButtonClickListener(this@SessionDurationLimitsFragment, 2))

      // Each string in SessionLimitConstants.sessionLimits becomes an ExclusionLimitUI with that
      // string as id, 0 as value, and a label key of label_ plus the lowercased string. For
      // example, UNLIMITED_ACCESS gives label_unlimited_access; Locale.ROOT keeps this the same in
      // every device locale. Selections come back through LimitsCallback field 0.
      this.exclusionWidget.init(
        "",
        (SessionLimitConstants.sessionLimits as List<String>).map { limit ->
          ExclusionLimitUI(
            limit,
            0L,
            "label_" + limit.lowercase(Locale.ROOT)
          )
        },
        LimitsCallback(this@SessionDurationLimitsFragment, 0)
      )

      // The chooser starts on d4_2.n, or on UNLIMITED_ACCESS when that is null. LimitsCallback
      // uses the same default to decide whether Save is enabled.
      this.exclusionWidget.setSelected(d4_2.n ?: "UNLIMITED_ACCESS")
    }
    // The first handler is LimitsCallback field 1, which shows a toast and dismisses the dialog.
    // The second is field 2, which displays a FormErrorBase.
    observeData(this, getLimitsViewModel().dialogLiveData,
      LimitsCallback(this@SessionDurationLimitsFragment, 1),
      LimitsCallback(this@SessionDurationLimitsFragment, 2))
  }

}
