package app.sync2

import app.database2.PaymentDao

/** The store of the virtual games that CasinoGamesPageLoader prunes and fills (PairHolderC.first). */
class EntrySource(val paymentDao: PaymentDao)
