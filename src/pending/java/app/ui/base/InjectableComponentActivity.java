package app.ui.base;

// Left out of src/main/java/app/ui/base/InjectableComponentActivity.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use RetainedComponentManager, which exist nowhere in the tree.
// They come back into the class when their part joins.

// first commit, imports (lines 22-22)
import managers.RetainedComponentManager;

// first commit, lines 83-85
        RetainedComponentManager retainedManager = getOrCreateComponentManager().retainedManager;
        InjectableComponentActivity owner = retainedManager.owner;
        InjectableComponentActivity activity = retainedManager.activity;
