/*
 * Fetches account data by casting the coordinator's service to MyAccountLoader.
 */
package app.payment2

import app.auth.email.MyAccountLoader
import app.flow.FlowCoordinator

suspend fun suspendFetchAction(screen: FlowCoordinator) = (screen.service as MyAccountLoader).myAccountfetchAction()
