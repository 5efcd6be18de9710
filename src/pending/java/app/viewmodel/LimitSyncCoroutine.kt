package app.viewmodel

// Left out of src/main/java/app/viewmodel/LimitSyncCoroutine.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because their part has not joined the build.
// The note at the top of the built class names the roles left out.
// They come back into the class when their part joins.

// first commit, line 11
            // the history fetch to historyLiveData.

// first commit, line 15
            3 -> ChatUtils.postResult(viewModel.historyLoader.repository.service.fetch(), viewModel.historyLiveData)

// first commit, imports that only the blocks above use (lines 3)
import app.chat.util.ChatUtils
