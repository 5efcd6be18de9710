package app.viewmodel

// Left out of src/main/java/app/viewmodel/RegistrationViewModel.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because their part has not joined the build.
// They come back into the class when their part joins.

// first commit, lines 83-88
    /**
     * switchMap drops the source from the previous trigger value, so only the latest trigger's
     * result reaches observers.
     */
    val personalIdResult: LiveData<Any> =
        personalIdTrigger.switchMap(LiveDataBlockFactory(this, 0))

// first commit, lines 91-92
    val emailResult: LiveData<Any> =
        emailTrigger.switchMap(LiveDataBlockFactory(this, 1))

// first commit, lines 95-96
    val fieldsResult: LiveData<Any> =
        fieldsTrigger.switchMap(LiveDataBlockFactory(this, 2))
