/*
 * Exercises the authentication manager's guest, login, logout and refresh calls against a freshly
 * started backend for each test. Each test starts the backend, initialises the manager with its
 * URL, secret and client id before any call, and stops the backend afterwards. The manager's state
 * is read back through isLogged, getUsername and getAccessToken. The bodies run in runBlocking so
 * the suspending calls complete before the asserts.
 */
package be.evvaria.meridianbet.auth

import android.app.Application
import android.content.Context
import be.evvaria.meridianbet.auth.data.errors.ApiError
import be.evvaria.meridianbet.auth.data.remote.calls.ErrorAuthState
import be.evvaria.meridianbet.auth.data.remote.calls.SuccessAuthState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendStub

/** The OAuth calls the app's login and logout rest on, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthenticationManagerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStub

    @Before
    fun startBackend() {
        // The backend is started with port 0 and the manager is pointed at backend.url(), so the
        // address comes from the running backend rather than a fixed port.
        backend = BackendStub().start(0)
        AuthenticationManager.init(backend.url(), BackendStub.BASE_SECRET, BackendStub.CLIENT_ID)
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun loginWithTheRightPasswordThenLogoutReturnsToTheGuestToken() = runBlocking {
        assertTrue(AuthenticationManager.authGuestUser(context) is SuccessAuthState)
        assertFalse(AuthenticationManager.isLogged(context))

        val login = AuthenticationManager.login("ana.quispe", "Apuesta2024!", context, "es")

        assertTrue(login is SuccessAuthState)
        assertTrue(AuthenticationManager.isLogged(context))
        assertEquals("ana.quispe", AuthenticationManager.getUsername(context))

        assertTrue(AuthenticationManager.logout(context) is SuccessAuthState)
        // After logout no access token is held until a new guest session is requested.
        assertNull(AuthenticationManager.getAccessToken(context))
        assertTrue(AuthenticationManager.authGuestUser(context) is SuccessAuthState)
        assertFalse(AuthenticationManager.isLogged(context))
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheServersErrorAndLeavesTheGuestSession() = runBlocking {
        AuthenticationManager.authGuestUser(context)
        val guestToken = AuthenticationManager.getAccessToken(context)

        val login = AuthenticationManager.login("ana.quispe", "wrong", context, "es")

        val error = ((login as ErrorAuthState).error as ApiError).errorResponse
        assertEquals("invalid_grant", error.error)
        assertEquals(400, error.statusCode)
        assertFalse(AuthenticationManager.isLogged(context))
        // The refused login must leave the guest token in place, compared for equality with the
        // one taken before the attempt.
        assertEquals(guestToken, AuthenticationManager.getAccessToken(context))
    }

    @Test
    fun aRefusedLoginKeepsTheSavedUsername() = runBlocking {
        AuthenticationManager.login("ana.quispe", "Apuesta2024!", context, "es")

        assertTrue(AuthenticationManager.login("luis.torres", "wrong", context, "es") is ErrorAuthState)

        // The username saved by the earlier successful login survives a refused login under
        // another name.
        assertEquals("ana.quispe", AuthenticationManager.getUsername(context))
    }

    @Test
    fun aRefreshKeepsTheLoggedInUser() = runBlocking {
        AuthenticationManager.login("luis.torres", "Gol-1234", context, "es")
        val first = AuthenticationManager.getAccessToken(context)

        assertTrue(AuthenticationManager.refreshTokenAsync(context) is SuccessAuthState)

        assertTrue(AuthenticationManager.isLogged(context))
        // The refresh must hand back a token different from the login's while the user stays
        // logged in.
        assertTrue(first != AuthenticationManager.getAccessToken(context))
    }
}
