package app.database2

// Left out of src/main/java/app/database2/SqlQueryTask.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because their part has not joined the build.
// The note at the top of the built class names the roles left out.
// They come back into the class when their part joins.

// first commit, line 151
                        TicketFormattedResultsModel::class.java, _tmp_7)

// first commit, line 202
                        BraraTroPricesModel::class.java, _tmp_14)

// first commit, lines 589-608
        9 -> {
            val _hashKey: o3.k_2 = conn as o3.k_2
            // key is passed first and the number 5 after it, both on the same object taken from
            // conn. The result of these calls is not returned; the mode always yields Unit.
            o3.u_2.b(_hashKey, key)
            o3.u_2.c(_hashKey, 5)
            Unit
        }
        10 -> {
            val _hashKey: w00.l_2 = conn as w00.l_2
            // Compares field d of the argument with key by value, so the result is true only when
            // both hold equal text.
            _hashKey.d == key
        }
        11 -> {
            val _hashKey: String = conn as String
            // Returns whatever l0 returns when it is given key. It is not a plain equality check
            // like modes 12 and else.
            _hashKey.l0(key)
        }
