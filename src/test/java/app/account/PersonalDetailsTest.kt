package app.account

import app.account.ui.PersonalDetailsFragment
import android.location.Location
import app.format.NameResolver
import app.result.SuccessState
import com.google.android.gms.tasks.Tasks
import listeners.TaskCompleteListener
import app.dialog3.LoadingToastDialog
import be.evvaria.meridianbet.ui.Waits
import be.evvaria.meridianbet.ui.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The player's personal details from the running app, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class PersonalDetailsTest {

    private val app = RunningApp()

    @After
    fun stop() = app.close()

    @Test
    fun theDetailsShowThePlayerAndAnEditedCityIsSaved() {
        assertTrue(app.logIn("ana.quispe", "Apuesta2024!"))
        app.navigator.showPersonalDetails()
        val details = app.dialog<PersonalDetailsFragment>()

        val shown = app.waitUntil { visibleTexts(details.requireView()).containsAll(listOf("Ana", "Quispe", "ana.quispe@example.pe")) }
        assertTrue(visibleTexts(details.requireView()).toString(), shown)

        app.type(details, details.binding.cityWidget.id, "Arequipa")
        app.click(details, details.binding.btnSave.id)
        assertEquals(NameResolver.resolveAlias("successfully_changed_account"), app.toast())
        assertEquals("Arequipa", app.backend.auth().accounts().byUsername("ana.quispe")!!.details["city"])
        // One tap saves once: the reload after the save does not bind the form again, which would save it anew
        val firstToast = app.shown<LoadingToastDialog>()
        assertFalse("saved again", Waits.waitUntil(6) { app.shown<LoadingToastDialog>().let { it != null && it !== firstToast } })
    }

    /** A location where the geocoder finds no address (an empty results list) offers no streets instead of failing. */
    @Test
    fun aLocationWithNoAddressOffersNoStreets() {
        assertTrue(app.logIn("ana.quispe", "Apuesta2024!"))
        app.navigator.showPersonalDetails()
        val details = app.dialog<PersonalDetailsFragment>()
        assertTrue(app.waitUntil { visibleTexts(details.requireView()).containsAll(listOf("Ana", "Quispe")) })
        // The last known location that the street field's location button asks Play services for
        TaskCompleteListener(details, 14).onComplete(Tasks.forResult(Location("fused").apply { latitude = -12.05; longitude = -77.04 }))
        val state = app.waitFor { details.accountViewModel.addressState.value }.state
        assertEquals(SuccessState(emptyList<Any>()), state)
    }
}
