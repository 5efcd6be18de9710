package local

import app.database2.BankDao

/**
 * Local side of the casino session repository: the bank rows of the Room database.
 */
class CasinoSessionLocalSource(val dao: BankDao)
